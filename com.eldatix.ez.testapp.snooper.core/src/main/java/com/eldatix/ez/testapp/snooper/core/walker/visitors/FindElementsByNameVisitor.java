/*
 * Matches elements by their getName value, using the exact equality comparison and collection
 * behaviour of the base visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class FindElementsByNameVisitor extends FindElementsByAttributeValueVisitor
		implements IHierarchyVisitor<HierarchyItem> {

	public FindElementsByNameVisitor(String name) {
		super(name);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getName();
	}

}
