// Stands in for Graphiti (served by no registry): deletes a shape and the business objects linked to it.
package org.eclipse.graphiti.ui.features;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

public class DefaultDeleteFeature extends AbstractFeature implements IDeleteFeature {

	public DefaultDeleteFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	/** Any element but the diagram itself. */
	@Override
	public boolean canDelete(IDeleteContext context) {
		PictogramElement pe = context.getPictogramElement();
		return pe != null && !(pe instanceof Diagram);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IDeleteContext && canDelete((IDeleteContext) context);
	}

	@Override
	public void execute(IContext context) {
		// Deletes at once, with no confirmation dialog, unlike Graphiti's default delete feature,
		// which first asks the user whether to delete.
		PictogramElement pe = ((IDeleteContext) context).getPictogramElement();
		List<EObject> businessObjects = pe.getLink() == null ? new ArrayList<>()
				: new ArrayList<>(pe.getLink().getBusinessObjects());
		Graphiti.getPeService().deletePictogramElement(pe);
		for (EObject businessObject : businessObjects) {
			EcoreUtil.delete(businessObject, true);
		}
	}
}
