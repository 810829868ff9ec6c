package com.eldatix.ez.testapp.snooper.core.walker.visitors;

/**
 * Receives items from an IHierarchyWalker; walkers consult wantsToVisitMore to stop early.
 */
public interface IHierarchyVisitor<T> {

	void visit(T entry);

	/**
	 * True if visitor require to continue searching
	 * 
	 * @return continue visiting hierarchy or not
	 */
	boolean wantsToVisitMore();
}
