/*
 * Finds an Element that the inspector judges unique by name and type, storing it and then
 * reporting through wantsToVisitMore that the walk can stop.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class UniquelyNamedVisitor implements IHierarchyVisitor<HierarchyItem> {

	private final HierarchyInspector inspector;

	private Element uniquelyNamedElement;

	public UniquelyNamedVisitor(HierarchyInspector inspector) {
		this.inspector = inspector;
	}

	@Override
	public void visit(HierarchyItem entry) {
		if (entry instanceof Element) {
			Element element = (Element) entry;
			// Uniqueness is decided entirely by the inspector; non-Element items are ignored, and
			// a later match would overwrite the stored element if the walker kept visiting.
			if (inspector.isElementUniqueByNameAndType(element)) {
				this.uniquelyNamedElement = element;
			}
		}
	}

	@Override
	public boolean wantsToVisitMore() {
		if (this.uniquelyNamedElement == null) {
			return true;
		} else {
			return false;
		}
	}

	public Element getUniquelyNamedElement() {
		return uniquelyNamedElement;
	}
}
