/*
 * Walks a HierarchyItem tree in pre-order, depth-first, stopping as soon as the visitor says it
 * wants no more.
 */
package com.eldatix.ez.testapp.snooper.core.walker;

import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class HierarchyWalker implements IHierarchyWalker<HierarchyItem, HierarchyItem> {

	@Override
	public void walk(HierarchyItem item, IHierarchyVisitor<HierarchyItem> visitor) {
		visitItem(item, visitor);
	}

	private void visitItem(HierarchyItem item, IHierarchyVisitor<HierarchyItem> visitor) {
		// Checked before every visit, so once it turns false each remaining recursive call returns
		// without visiting anything.
		if (visitor.wantsToVisitMore() == false) {
			return;
		}
		visitor.visit(item);
		for (HierarchyItem child : item.getChildren()) {
			visitItem(child, visitor);
		}
	}
}
