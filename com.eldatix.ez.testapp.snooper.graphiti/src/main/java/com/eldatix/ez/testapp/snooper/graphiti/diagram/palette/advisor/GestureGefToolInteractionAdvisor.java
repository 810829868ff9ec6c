/*
 * Decides whether the gesture tool may act at a diagram point. It allows this only when the
 * current viewer is the snooper editor and the point, mapped to viewer coordinates by the
 * coordinates resolver, lies on an edit part whose pictogram element links to an Element business
 * object. Unlike the assertion advisors, it always uses the passed diagram point and makes no
 * further check on the element found. The Graphiti service is either injected or taken from the
 * shared provider.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.ILinkService;

/**
 * advisor of gesture tool. In MODEL coordinates...
 */
public class GestureGefToolInteractionAdvisor implements GefToolInteractionAdvisor {

	private final IGraphitiService graphitiService;

	private final IFeatureProvider featureProvider;

	private final Provider<EditPartViewer> editPartViewerProvider;
	private final Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver;

	public GestureGefToolInteractionAdvisor(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider,
			Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver) {
		// Convenience constructor that fetches the shared Graphiti service once, at construction,
		// and keeps it in the field for the link-service lookups.
		this(featureProvider, editPartViewerProvider, GraphitiServiceProvider.instance().getService(), coordinatesResolver);
	}

	public GestureGefToolInteractionAdvisor(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider, IGraphitiService graphitiService,
			Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver) {
		this.graphitiService = graphitiService;
		this.featureProvider = featureProvider;
		this.editPartViewerProvider = editPartViewerProvider;
		this.coordinatesResolver = coordinatesResolver;
	}

	@Override
	public boolean canInteract(Point locationOnDiagram) {

		// Because && short-circuits, the coordinate translation and lookup never run outside the
		// snooper editor.
		if (isCurrentViewerSnooperEditor() == true && canAddGesturePoint(locationOnDiagram) == true) {
			return true;
		}

		return false;
	}

	private boolean isCurrentViewerSnooperEditor() {
		return new SnooperFeatureProviderWrapper(featureProvider).isSnooperEditor(editPartViewerProvider.get());
	}

	/**
	 * Reads the editor's graphical viewer through a new wrapper on each call.
	 */
	protected EditPartViewer getSnooperEditorViewer() {
		return new SnooperFeatureProviderWrapper(featureProvider).getEditor().getGraphicalViewer();
	}

	private boolean canAddGesturePoint(Point locationOnDiagram) {
		return isPointInApplicationArea(locationOnDiagram);
	}

	private boolean isPointInApplicationArea(Point locationOnDiagram) {

		// The diagram point is translated to viewer coordinates because findObjectAt works in
		// those, and the lookup runs in the provider's current viewer.
		EditPart underlyingPart = editPartViewerProvider.get().findObjectAt(coordinatesResolver.get().translateToLocationOnViewer(locationOnDiagram));

		// No edit part at that spot means nothing the gesture can attach to.
		if (underlyingPart == null) {
			return false;
		}

		Object partModel = underlyingPart.getModel();

		// Edit parts whose model is not a pictogram element carry no linked business object, so
		// they are refused.
		if ((partModel instanceof PictogramElement) == false) {
			return false;
		}

		Object businessObject = linkService().getBusinessObjectForLinkedPictogramElement((PictogramElement) partModel);
		// instanceof is false for a null business object, so an unlinked pictogram element also
		// yields false.
		return businessObject instanceof Element;
	}

	private ILinkService linkService() {
		return graphitiService.getLinkService();
	}

}
