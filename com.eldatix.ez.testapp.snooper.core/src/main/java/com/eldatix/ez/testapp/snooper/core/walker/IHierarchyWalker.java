/*
 * Feeds items of type T from a source H to a visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker;

import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;

public interface IHierarchyWalker<H, T> {

	void walk(H source, IHierarchyVisitor<T> visitor);
}
