/*
 * Lets the height assertion tool act on any drawable element that the base class finds under the
 * pointer. Only an empty spot is refused.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;

public class HeightAssertionGefToolInteractionAdvisor extends AssertionsGefToolInteractionAdvisor {

	public HeightAssertionGefToolInteractionAdvisor(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider, IDiagramLocationProvider locationProvider,
			Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver) {
		super(featureProvider, editPartViewerProvider, locationProvider, coordinatesResolver);
	}

	/**
	 * Always true, so whether the tool may act depends only on whether getElementAt finds a
	 * DrawableElement at the pointer.
	 */
	@Override
	protected boolean canInteractWithElement(DrawableElement uiElement) {
		return true;
	}

}
