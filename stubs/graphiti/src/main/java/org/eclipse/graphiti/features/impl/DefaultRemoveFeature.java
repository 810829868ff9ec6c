// Stands in for Graphiti (served by no registry): removes a pictogram element (and its links) from the diagram.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.services.Graphiti;

public class DefaultRemoveFeature extends AbstractFeature implements IRemoveFeature {

	public DefaultRemoveFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canRemove(IRemoveContext context) {
		return context.getPictogramElement() != null;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IRemoveContext && canRemove((IRemoveContext) context);
	}

	@Override
	public void execute(IContext context) {
		// Deletes directly; Graphiti's remove feature also calls preRemove and postRemove around
		// the deletion.
		Graphiti.getPeService().deletePictogramElement(((IRemoveContext) context).getPictogramElement());
	}
}
