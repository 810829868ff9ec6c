// Stands in for Graphiti (served by no registry): the context of direct editing: the element and the graphics algorithm edited in place.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

public interface IDirectEditingContext extends IPictogramElementContext {

	GraphicsAlgorithm getGraphicsAlgorithm();
}
