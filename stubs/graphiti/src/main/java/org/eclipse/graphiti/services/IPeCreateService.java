// Stands in for Graphiti (served by no registry): creates pictogram elements.
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;

public interface IPeCreateService {

	/**
	 * A new diagram of the given type and name, drawn by a 1000 x 1000 white rectangle at 0,0.
	 * It is in no resource yet.
	 */
	Diagram createDiagram(String diagramTypeId, String diagramName, boolean snapToGrid);

	/** A new container shape added as the last child of the given container. */
	ContainerShape createContainerShape(ContainerShape parentContainerShape, boolean active);

	/** A new shape added as the last child of the given container. */
	Shape createShape(ContainerShape parentContainerShape, boolean active);
}
