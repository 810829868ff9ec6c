// Stands in for Graphiti (served by no registry): the context of a create feature: where the new object goes.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public interface ICreateContext extends IContext {

	ContainerShape getTargetContainer();

	Connection getTargetConnection();

	int getX();

	int getY();

	int getWidth();

	int getHeight();
}
