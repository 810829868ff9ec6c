// Stands in for Graphiti (served by no registry): the context of an add feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public class AddContext extends AreaContext implements IAddContext {

	private Object newObject;
	private ContainerShape targetContainer;

	public AddContext() {
	}

	/** Copies the bounds, target container and properties of the given context. */
	public AddContext(IAddContext context, Object newObject) {
		setLocation(context.getX(), context.getY());
		setSize(context.getWidth(), context.getHeight());
		setTargetContainer(context.getTargetContainer());
		for (Object key : context.getPropertyKeys()) {
			putProperty(key, context.getProperty(key));
		}
		setNewObject(newObject);
	}

	@Override
	public Object getNewObject() {
		return newObject;
	}

	public void setNewObject(Object newObject) {
		this.newObject = newObject;
	}

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	public void setTargetContainer(ContainerShape targetContainer) {
		this.targetContainer = targetContainer;
	}
}
