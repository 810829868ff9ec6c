/*
 * Matches elements by their getId value, using the exact equality comparison and collection
 * behaviour of the base visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class FindElementsByIdVisitor extends FindElementsByAttributeValueVisitor
		implements IHierarchyVisitor<HierarchyItem> {

	public FindElementsByIdVisitor(String id) {
		super(id);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getId();
	}

}
