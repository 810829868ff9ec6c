// Stands in for Graphiti (served by no registry): the context of a create feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public class CreateContext extends AreaContext implements ICreateContext {

	private ContainerShape targetContainer;

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	public void setTargetContainer(ContainerShape targetContainer) {
		this.targetContainer = targetContainer;
	}

	/** Always null: the stand-in has no connections. */
	@Override
	public Connection getTargetConnection() {
		return null;
	}
}
