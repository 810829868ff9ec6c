// Stands in for Graphiti (served by no registry): a pictogram element held by a container shape.
package org.eclipse.graphiti.mm.pictograms;

public interface Shape extends PictogramElement {

	/** The container whose children list holds this shape. */
	ContainerShape getContainer();

	void setContainer(ContainerShape container);
}
