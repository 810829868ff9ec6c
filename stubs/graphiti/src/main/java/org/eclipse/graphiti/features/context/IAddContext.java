// Stands in for Graphiti (served by no registry): the context of an add feature: the object to draw, the container and the bounds.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public interface IAddContext extends IContext {

	Object getNewObject();

	ContainerShape getTargetContainer();

	int getX();

	int getY();

	int getWidth();

	int getHeight();
}
