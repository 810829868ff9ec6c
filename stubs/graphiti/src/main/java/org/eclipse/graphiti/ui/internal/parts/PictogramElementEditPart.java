// Stands in for Graphiti (served by no registry): the base of the edit parts; the model is a pictogram element, which it adapts to.
package org.eclipse.graphiti.ui.internal.parts;

import java.util.Collections;
import java.util.List;

import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

abstract class PictogramElementEditPart extends AbstractGraphicalEditPart {

	protected final PartContext context;
	private Object registeredBusinessObject;

	PictogramElementEditPart(PartContext context, PictogramElement pictogramElement) {
		this.context = context;
		setModel(pictogramElement);
	}

	PictogramElement getPictogramElement() {
		return (PictogramElement) getModel();
	}

	@Override
	protected List getModelChildren() {
		if (getModel() instanceof ContainerShape) {
			return ((ContainerShape) getModel()).getChildren();
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Also registered under its linked business object, so a viewer whose models are business
	 * objects (the snooper outline) finds this part when selections are synchronized.
	 */
	@Override
	protected void registerModel() {
		super.registerModel();
		registeredBusinessObject = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(getPictogramElement());
		if (registeredBusinessObject != null) {
			getViewer().getEditPartRegistry().put(registeredBusinessObject, this);
		}
	}

	@Override
	protected void unregisterModel() {
		if (registeredBusinessObject != null && getViewer().getEditPartRegistry().get(registeredBusinessObject) == this) {
			getViewer().getEditPartRegistry().remove(registeredBusinessObject);
		}
		super.unregisterModel();
	}

	/** A request for the pictogram element (or one of its types) gets the model. */
	@Override
	public Object getAdapter(Class key) {
		if (PictogramElement.class.isAssignableFrom(key) && key.isInstance(getModel())) {
			return getModel();
		}
		return super.getAdapter(key);
	}
}
