/*
 * Shows a swipe polyline as drag feedback, then sets the figure's bounds to the rectangle spanned
 * by the gesture's start location and the current pointer location on the viewer. The public
 * constructor builds a SwipeFeedbackFigureFactory from the same location provider, while the
 * package-private one accepts any figure factory.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef.feedback;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.FeedbackProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IFeedbackFigureManager;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IFeedbackFigureFactory;

import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Provider of a figure to be shown as part of a feedback for swipe gesture
 * processor.
 *
 */
public class SwipeFeedbackFigureProvider extends FeedbackProvider {

	private final IDiagramLocationProvider locationProvider;

	public SwipeFeedbackFigureProvider(PointList swipeGesturePoints,
			IFeedbackFigureManager feedbackManager,
			IDiagramLocationProvider locationProvider) {
		this(new SwipeFeedbackFigureFactory(swipeGesturePoints, locationProvider),
				feedbackManager, locationProvider);
	}

	SwipeFeedbackFigureProvider(IFeedbackFigureFactory figureFactory,
			IFeedbackFigureManager feedbackManager,
			IDiagramLocationProvider locationProvider) {
		super(figureFactory, feedbackManager);
		this.locationProvider = locationProvider;
	}

	@Override
	public void showFeedback() {
		super.showFeedback();
		// Bounds are only adjusted when a feedback figure exists after the superclass call.
		if (feedbackFigure != null) {
			// update bounds not to be out of figure bounds
			Rectangle rect = getCurrentSubGestureRectangle().getCopy();
			feedbackFigure.translateToRelative(rect);
			feedbackFigure.setBounds(rect);
		}
	}

	private Rectangle getCurrentSubGestureRectangle() {
		// The two corners may come in any order. For example, start (50,40) and current (10,90)
		// give a rectangle whose top-left is (10,40), whichever way the pointer was dragged.
		return new Rectangle(locationProvider.getStartLocation(), locationProvider.getCurrentLocationOnViewer());
	}

}
