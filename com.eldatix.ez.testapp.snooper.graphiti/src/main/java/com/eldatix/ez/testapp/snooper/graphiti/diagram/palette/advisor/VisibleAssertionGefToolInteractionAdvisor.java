/*
 * Lets the visibility assertion tool act only on an element that the base class finds under the
 * pointer and that reports isVisible as true. Hidden elements and spots with no element are
 * refused.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;

public class VisibleAssertionGefToolInteractionAdvisor extends AssertionsGefToolInteractionAdvisor {

	public VisibleAssertionGefToolInteractionAdvisor(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider, IDiagramLocationProvider locationProvider,
			Provider<SnooperDiagramCoordinatesResolver> coordinatesResolver) {
		super(featureProvider, editPartViewerProvider, locationProvider, coordinatesResolver);
	}

	/**
	 * The base class calls this only with a non-null element, so isVisible can be read directly.
	 */
	@Override
	protected boolean canInteractWithElement(DrawableElement uiElement) {
		return uiElement.isVisible();
	}

}
