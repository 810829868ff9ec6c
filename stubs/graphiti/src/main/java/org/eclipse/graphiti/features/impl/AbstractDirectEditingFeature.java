// Stands in for Graphiti (served by no registry): the base of direct editing features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;

/**
 * The edited value reaches the feature through {@link #setValue}, which the UI calls in a command
 * once editing ends; executing the feature itself changes nothing.
 */
public abstract class AbstractDirectEditingFeature extends AbstractFeature implements IDirectEditingFeature {

	public AbstractDirectEditingFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context) {
		return true;
	}

	@Override
	public String checkValueValid(String value, IDirectEditingContext context) {
		return null;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IDirectEditingContext && canDirectEdit((IDirectEditingContext) context);
	}

	@Override
	public void execute(IContext context) {
	}
}
