// Stands in for Graphiti (served by no registry): the context of a layout feature: the element it acts on.
package org.eclipse.graphiti.features.context;

public interface ILayoutContext extends IPictogramElementContext {
}
