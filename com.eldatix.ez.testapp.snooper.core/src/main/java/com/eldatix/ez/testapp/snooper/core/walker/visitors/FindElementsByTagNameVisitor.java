/*
 * Matches elements whose getAppiumXmlTagName equals the given tag name exactly, collecting every
 * match through the base visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class FindElementsByTagNameVisitor extends FindElementsByAttributeValueVisitor
		implements IHierarchyVisitor<HierarchyItem> {

	public FindElementsByTagNameVisitor(String tagName) {
		super(tagName);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getAppiumXmlTagName();
	}

}
