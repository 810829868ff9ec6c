/*
 * Tree node with a parent link, a child list and an xpath string; every other element kind builds
 * on it.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HierarchyItem extends EObject {
	HierarchyItem getParent();

	void setParent(HierarchyItem parent);

	EList<HierarchyItem> getChildren();

	String getXpath();

	void setXpath(String xpath);
}
