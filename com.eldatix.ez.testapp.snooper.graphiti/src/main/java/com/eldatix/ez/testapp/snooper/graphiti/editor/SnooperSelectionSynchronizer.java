/*
 * Keeps selection in step across viewers: a part whose model is a pictogram element maps to the
 * part registered for its business object, any other part uses the default conversion, and the
 * result is dropped when it cannot be selected.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class SnooperSelectionSynchronizer extends SelectionSynchronizer {
	
	private final IFeatureProvider featureProvider;
	
	
	public SnooperSelectionSynchronizer(final IFeatureProvider featureProvider){
		this.featureProvider = featureProvider;
	}

	@Override
	protected EditPart convert(final EditPartViewer viewer, final EditPart part) {
		Object partModel = part.getModel();
		final EditPart convertedEditPart;
		
		if (partModel instanceof PictogramElement){
			Object bo = getBusinessObject((PictogramElement)partModel);
			// The other viewer's registry is keyed by model, so a business object with no part
			// there yields null.
			convertedEditPart = (EditPart)viewer.getEditPartRegistry().get(bo);
		}else{
			convertedEditPart = super.convert(viewer, part);
		}
		
		return canSelectEditPart(convertedEditPart) ? convertedEditPart : null;
	}
	
	private Object getBusinessObject(final PictogramElement partModel) {
		return featureProvider.getBusinessObjectForPictogramElement(partModel);
	}
	
	private boolean canSelectEditPart(final EditPart editPart){
		
		if (editPart == null){
			return false;
		}
		
		if (!editPart.isSelectable()){
			return false;
		}
		
		// A part that is already selected is returned as null, so the synchronizer leaves it
		// alone.
		if (editPart.getSelected() != EditPart.SELECTED_NONE){
			return false;
		}
		
		return true;
	}

}
