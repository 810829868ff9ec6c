/*
 * Decides whether an assertion tool may act at a diagram point by finding the UI automation
 * element under it and passing that element to a check that each subclass defines. getElementAt
 * takes one of two paths. In the snooper editor, the coordinates resolver maps the diagram point
 * to viewer coordinates and returns the element there. In any other viewer, the location
 * provider's current pointer location is moved into that viewer's coordinates, and the edit part
 * found there is followed through its pictogram element to its linked business object. On that
 * second path the passed point is not used. canInteract refuses a point when no element is found,
 * so subclasses never get null.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.ILinkService;

/**
 * advisor of assertion tools. In MODEL coordinates...
 */
public abstract class AssertionsGefToolInteractionAdvisor implements GefToolInteractionAdvisor {

	private final IFeatureProvider featureProvider;
	private final Provider<EditPartViewer> editPartViewerProvider;
	private final IDiagramLocationProvider locationProvider;
	private final Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver;

	public AssertionsGefToolInteractionAdvisor(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider,
			IDiagramLocationProvider locationProvider, Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver) {
		this.featureProvider = featureProvider;
		this.editPartViewerProvider = editPartViewerProvider;
		this.locationProvider = locationProvider;
		this.coordinatesResolver = coordinatesResolver;
	}

	/**
	 * Subclass rule for a found element; it is only called with a non-null element, from
	 * canInteract.
	 */
	protected abstract boolean canInteractWithElement(DrawableElement uiElement);

	@Override
	public boolean canInteract(Point locationOnDiagram) {

		// A null here covers every lookup failure in getElementAt.
		DrawableElement uiElement = getElementAt(locationOnDiagram);

		if (uiElement != null && canInteractWithElement(uiElement) == true) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a new wrapper on each call, always over the same feature provider.
	 */
	protected SnooperFeatureProviderWrapper getSnooperFeatureProviderWrapper() {
		return new SnooperFeatureProviderWrapper(featureProvider);
	}

	protected CurrentViewerCoordinates getCurrentViewerCoordinates() {
		return new CurrentViewerCoordinates(featureProvider, editPartViewerProvider);
	}

	/**
	 * Returns null when no edit part is under the pointer, when the part's model is not a
	 * pictogram element, or when the linked business object is not a DrawableElement.
	 */
	public DrawableElement getElementAt(Point locationOnDiagram) {

		if (getSnooperFeatureProviderWrapper().isSnooperEditor(editPartViewerProvider.get()) == true) {

			final Point translatedToLocationOnViewer = coordinatesResolver.get().translateToLocationOnViewer(locationOnDiagram);
			return coordinatesResolver.get().getUIAutomationElementAt(translatedToLocationOnViewer);
		} else {

			// other viewers: resolve the element under the current pointer location
			Point translatedCoordinates = getCurrentViewerCoordinates().translateToCurrentViewerCoordinates(locationProvider.getCurrentLocationOnViewer());
			// findObjectAt expects coordinates of this viewer's control, which is why the pointer
			// location is translated first.
			EditPart pointedObject = editPartViewerProvider.get().findObjectAt(translatedCoordinates);

			if (pointedObject != null) {

				Object model = pointedObject.getModel();

				if (model instanceof PictogramElement) {

					PictogramElement pictogramElement = (PictogramElement) model;
					Object businessObject = getLinkService().getBusinessObjectForLinkedPictogramElement(pictogramElement);

					if (businessObject instanceof DrawableElement) {
						return (DrawableElement) businessObject;
					}

				}

			}

		}

		return null;
	}

	/**
	 * Looks up the Graphiti link service through the shared service provider on every call.
	 */
	protected ILinkService getLinkService() {

		return GraphitiServiceProvider.instance().getService().getLinkService();
	}

}
