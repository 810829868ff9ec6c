// Stands in for Graphiti (served by no registry): the base of features, with the helpers they share.
package org.eclipse.graphiti.features.impl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.impl.PictogramLinkImpl;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.util.IColorConstant;

public abstract class AbstractFeature implements IFeature {

	private final IFeatureProvider featureProvider;

	public AbstractFeature(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	/** The simple class name, unless a subclass names the feature. */
	@Override
	public String getName() {
		return getClass().getSimpleName();
	}

	@Override
	public String getDescription() {
		return getName();
	}

	@Override
	public boolean isAvailable(IContext context) {
		return true;
	}

	@Override
	public boolean canUndo(IContext context) {
		return true;
	}

	protected Diagram getDiagram() {
		return featureProvider.getDiagramTypeProvider().getDiagram();
	}

	protected IDiagramBehavior getDiagramBehavior() {
		return featureProvider.getDiagramTypeProvider().getDiagramBehavior();
	}

	public Object getBusinessObjectForPictogramElement(PictogramElement pictogramElement) {
		return featureProvider.getBusinessObjectForPictogramElement(pictogramElement);
	}

	/**
	 * Links the element to the business object (an EObject), through a link held by the diagram
	 * that contains the element (the current diagram if none does); an earlier link of the element
	 * is reused and its objects replaced.
	 */
	protected void link(PictogramElement pictogramElement, Object businessObject) {
		PictogramLink link = pictogramElement.getLink();
		if (link == null) {
			link = new PictogramLinkImpl();
			diagramOf(pictogramElement).getPictogramLinks().add(link);
			link.setPictogramElement(pictogramElement);
		}
		link.getBusinessObjects().clear();
		link.getBusinessObjects().add((EObject) businessObject);
	}

	private Diagram diagramOf(EObject element) {
		for (EObject e = element; e != null; e = e.eContainer()) {
			if (e instanceof Diagram) {
				return (Diagram) e;
			}
		}
		return getDiagram();
	}

	/** Runs the provider's layout feature for the element, if there is one that can lay it out. */
	protected void layoutPictogramElement(PictogramElement pictogramElement) {
		LayoutContext context = new LayoutContext(pictogramElement);
		ILayoutFeature layoutFeature = featureProvider.getLayoutFeature(context);
		if (layoutFeature != null && layoutFeature.canLayout(context)) {
			layoutFeature.layout(context);
		}
	}

	/** Draws the new object through the provider, at the bounds and in the container of the context. */
	protected void addGraphicalRepresentation(IAddContext context, Object newObject) {
		featureProvider.addIfPossible(new AddContext(context, newObject));
	}

	protected Color manageColor(IColorConstant colorConstant) {
		return Graphiti.getGaService().manageColor(getDiagram(), colorConstant);
	}
}
