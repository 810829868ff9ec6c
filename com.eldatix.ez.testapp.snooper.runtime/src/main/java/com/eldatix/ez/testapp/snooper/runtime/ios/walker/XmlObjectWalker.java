/*
 * Walks an Appium XML tree depth-first in pre-order, visiting each node before its children. The
 * visitor is asked before every node, so once it declines, each remaining call returns without
 * visiting.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.walker;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.walker.IHierarchyWalker;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;

public class XmlObjectWalker implements IHierarchyWalker<AppiumXmlObject, AppiumXmlObject> {

	@Override
	public void walk(AppiumXmlObject hierarchy, IHierarchyVisitor<AppiumXmlObject> visitor) {
		if (!visitor.wantsToVisitMore()) {
			return;
		}
		visitor.visit(hierarchy);
		for (AppiumXmlObject child : hierarchy.getChildren()) {
			walk(child, visitor);
		}
	}

}
