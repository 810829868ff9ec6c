/*
 * Looks for an Element whose resource id appears exactly once in its application. For each element
 * with a non-blank id, the inspector resolves the element's application and searches it for that
 * id; a result size of one stores the element. After that, wantsToVisitMore returns false so a
 * stopping walker keeps the first match.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class FindFirstChildWithUniqueRawXmlResourceIdVisitor implements IHierarchyVisitor<HierarchyItem> {

	private final HierarchyInspector hierarchyInspector;

	private Element firstChildWithUniqueId;

	public FindFirstChildWithUniqueRawXmlResourceIdVisitor(HierarchyInspector hierarchyInspector) {
		this.hierarchyInspector = hierarchyInspector;
	}

	public Element getFirstChildWithUniqueId() {
		return firstChildWithUniqueId;
	}

	@Override
	public void visit(HierarchyItem entry) {
		if (entry instanceof Element) {
			Element element = (Element) entry;
			String id = element.getRawXmlResourceId();
			// Blank or missing ids are skipped so they are never reported as unique.
			if (id == null || id.isEmpty())
				return;
			// Costs one application-wide search per candidate; ids shared by several elements give
			// a size above one and are ignored.
			if (hierarchyInspector.findElementsByRawXmlResourceId(hierarchyInspector.getApplication(element), id)
					.size() == 1) {
				this.firstChildWithUniqueId = element;
			}
		}

	}

	@Override
	public boolean wantsToVisitMore() {
		if (this.firstChildWithUniqueId == null) {
			return true;
		} else {
			return false;
		}
	}

}
