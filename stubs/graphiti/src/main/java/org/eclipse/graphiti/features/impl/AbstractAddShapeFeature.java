// Stands in for Graphiti (served by no registry): the base of add features that draw a shape.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;

public abstract class AbstractAddShapeFeature extends AbstractFeature implements IAddFeature {

	public AbstractAddShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IAddContext && canAdd((IAddContext) context);
	}

	@Override
	public void execute(IContext context) {
		add((IAddContext) context);
	}
}
