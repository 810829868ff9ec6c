/*
 * Looks for an Element whose content description occurs only once in its whole application. For
 * each visited element with a non-blank description, the inspector finds that element's
 * application and searches it for that description; a result count of exactly one marks the
 * element as unique. Once stored, wantsToVisitMore turns false so a stopping walker keeps the
 * first such element.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class FindFirstChildWithUniqueRawXmlContentDescriptionVisitor implements IHierarchyVisitor<HierarchyItem> {

	private final HierarchyInspector hierarchyInspector;

	private Element firstChildWithUniqueContentDescription;

	public FindFirstChildWithUniqueRawXmlContentDescriptionVisitor(HierarchyInspector hierarchyInspector) {
		this.hierarchyInspector = hierarchyInspector;
	}

	/**
	 * Returns the element found by the content-description check, or null if the walk found none.
	 */
	public Element getFirstChildWithUniqueId() {
		return firstChildWithUniqueContentDescription;
	}

	@Override
	public void visit(HierarchyItem entry) {
		if (entry instanceof Element) {
			Element element = (Element) entry;
			String contentDescr = element.getRawXmlContentDescription();
			// Null or empty descriptions are skipped, so elements lacking one can never be chosen.
			if (contentDescr == null || contentDescr.isEmpty())
				return;
			// Each candidate triggers a full application search; a description shared by two
			// elements returns 2 and both are passed over.
			if (hierarchyInspector
					.findElementsByRawXmlContentDescription(hierarchyInspector.getApplication(element), contentDescr)
					.size() == 1) {
				this.firstChildWithUniqueContentDescription = element;
			}
		}

	}

	@Override
	public boolean wantsToVisitMore() {
		if (this.firstChildWithUniqueContentDescription == null) {
			return true;
		} else {
			return false;
		}
	}

}
