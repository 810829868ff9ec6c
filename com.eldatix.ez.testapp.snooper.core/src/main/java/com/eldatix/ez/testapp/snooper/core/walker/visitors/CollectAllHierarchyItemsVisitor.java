package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.Collection;
import java.util.LinkedList;

public class CollectAllHierarchyItemsVisitor implements IHierarchyVisitor<HierarchyItem> {
	final Collection<HierarchyItem> items = new LinkedList<HierarchyItem>();

	@Override
	public void visit(HierarchyItem entry) {
		// Null entries are dropped, so the collection holds only non-null items in visit order.
		if (entry == null) {
			return;
		}
		items.add(entry);
	}

	@Override
	public boolean wantsToVisitMore() {
		// there is no reason for the walker to stop collecting, so we never set
		// this value to false
		return true;
	}

	/**
	 * Returns the internal collection itself, so later visits add to what callers already hold.
	 */
	public Collection<HierarchyItem> getItems() {
		return items;
	}
}
