/*
 * Wires FeedbackProvider to a HighliteDrawableElementFigureFactory built from the given resolver,
 * location provider and zoom provider. Each showFeedback call then outlines the drawable element
 * at the current viewer location, replacing any earlier outline, or shows nothing when no element
 * is found there.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.HighliteDrawableElementFigureFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;

public class HighliteDrawableElementFeedbackProvider extends FeedbackProvider {

	public HighliteDrawableElementFeedbackProvider(IFeedbackFigureManager feedbackManager, 
												   IDiagramLocationProvider locationProvider, 
												   IZoomProvider zoomProvider,
												   SnooperDiagramCoordinatesResolver coordinatesResolver) {
		super(new HighliteDrawableElementFigureFactory(coordinatesResolver, locationProvider, zoomProvider), feedbackManager);
	}

}
