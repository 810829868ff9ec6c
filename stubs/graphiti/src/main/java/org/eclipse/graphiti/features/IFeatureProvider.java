// Stands in for Graphiti (served by no registry): hands out the features of a diagram type and finds elements and business objects.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/** Each get...Feature method returns null when there is no such feature for the context. */
public interface IFeatureProvider {

	IDiagramTypeProvider getDiagramTypeProvider();

	IAddFeature getAddFeature(IAddContext context);

	ICreateFeature[] getCreateFeatures();

	ICustomFeature[] getCustomFeatures(ICustomContext context);

	IDeleteFeature getDeleteFeature(IDeleteContext context);

	IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context);

	ILayoutFeature getLayoutFeature(ILayoutContext context);

	IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context);

	IRemoveFeature getRemoveFeature(IRemoveContext context);

	IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context);

	/** Adds through the add feature for the context if it can add; the new element, or null. */
	PictogramElement addIfPossible(IAddContext context);

	/** Updates the element if an update feature for it exists. */
	void updateIfPossible(IPictogramElementContext context);

	/** The first business object linked to the element, or null. */
	Object getBusinessObjectForPictogramElement(PictogramElement pictogramElement);

	/** The elements of the current diagram linked to the object; empty when none is. */
	PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject);

	/** The first element of the current diagram linked to the object, or null. */
	PictogramElement getPictogramElementForBusinessObject(Object businessObject);

	boolean hasPictogramElementForBusinessObject(Object businessObject);
}
