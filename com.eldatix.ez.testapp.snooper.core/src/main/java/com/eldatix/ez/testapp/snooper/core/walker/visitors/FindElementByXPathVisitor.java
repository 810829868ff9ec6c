/*
 * Finds the Element whose xpath equals the target string; once one is stored, wantsToVisitMore
 * turns false, so a walker that honours it returns the first match in its order.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class FindElementByXPathVisitor implements IHierarchyVisitor<HierarchyItem> {

	private final String xpathToLookFor;
	private Element foundElement;

	public FindElementByXPathVisitor(String xpathToLookFor) {
		this.xpathToLookFor = xpathToLookFor;
		this.foundElement = null;
	}

	@Override
	public void visit(HierarchyItem item) {
		if (isElementWithXPathToLookFor(item)) {
			foundElement = (Element) item;
		}
	}

	@Override
	public boolean wantsToVisitMore() {
		if (foundElement == null) {
			return true;
		} else {
			return false;
		}
	}

	public Element getFoundElement() {
		return foundElement;
	}

	private boolean isElementWithXPathToLookFor(HierarchyItem item) {
		if (!(item instanceof Element)) {
			return false;
		}
		// Non-Element items never match; equals is called on the target, so the target must be
		// non-null, while an item's null xpath simply fails to match.
		return xpathToLookFor.equals(item.getXpath());
	}
}
