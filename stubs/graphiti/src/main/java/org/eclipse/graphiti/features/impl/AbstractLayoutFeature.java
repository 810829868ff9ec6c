// Stands in for Graphiti (served by no registry): the base of layout features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ILayoutContext;

public abstract class AbstractLayoutFeature extends AbstractFeature implements ILayoutFeature {

	public AbstractLayoutFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ILayoutContext && canLayout((ILayoutContext) context);
	}

	@Override
	public void execute(IContext context) {
		layout((ILayoutContext) context);
	}
}
