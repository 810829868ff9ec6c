// Stands in for Graphiti (served by no registry): the base of feature providers: default features and the link lookups.
package org.eclipse.graphiti.features.impl;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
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
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

/**
 * Offers no add, create, custom, delete, direct editing or layout features, and the default move,
 * resize and remove features. Elements and business objects are found through the links of the
 * diagram type provider's diagram.
 */
public abstract class AbstractFeatureProvider implements IFeatureProvider {

	private final IDiagramTypeProvider diagramTypeProvider;

	public AbstractFeatureProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		return null;
	}

	@Override
	public ICreateFeature[] getCreateFeatures() {
		return new ICreateFeature[0];
	}

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		return new ICustomFeature[0];
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		return null;
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		return null;
	}

	@Override
	public ILayoutFeature getLayoutFeature(ILayoutContext context) {
		return null;
	}

	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		return new DefaultMoveShapeFeature(this);
	}

	@Override
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		return new DefaultRemoveFeature(this);
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		return new DefaultResizeShapeFeature(this);
	}

	@Override
	public PictogramElement addIfPossible(IAddContext context) {
		IAddFeature addFeature = getAddFeature(context);
		if (addFeature != null && addFeature.canAdd(context)) {
			return addFeature.add(context);
		}
		return null;
	}

	/** The stand-in has no update features, so there is nothing to update. */
	@Override
	public void updateIfPossible(IPictogramElementContext context) {
	}

	@Override
	public Object getBusinessObjectForPictogramElement(PictogramElement pictogramElement) {
		// Only the element's link is consulted here; Graphiti's own feature provider first tries
		// its independence solver, when one is set, before falling back to the link service.
		return Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pictogramElement);
	}

	@Override
	public PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject) {
		Diagram diagram = diagramTypeProvider.getDiagram();
		if (diagram == null || !(businessObject instanceof EObject)) {
			return new PictogramElement[0];
		}
		List<PictogramElement> elements = Graphiti.getLinkService().getPictogramElements(diagram,
				(EObject) businessObject);
		return elements.toArray(new PictogramElement[0]);
	}

	@Override
	public PictogramElement getPictogramElementForBusinessObject(Object businessObject) {
		PictogramElement[] elements = getAllPictogramElementsForBusinessObject(businessObject);
		return elements.length == 0 ? null : elements[0];
	}

	@Override
	public boolean hasPictogramElementForBusinessObject(Object businessObject) {
		return getPictogramElementForBusinessObject(businessObject) != null;
	}
}
