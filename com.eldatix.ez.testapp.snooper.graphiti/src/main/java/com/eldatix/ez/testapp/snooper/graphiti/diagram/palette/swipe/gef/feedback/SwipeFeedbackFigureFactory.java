/*
 * Supplies swipe feedback figures. It keeps the gesture points and location provider it was built
 * with, and each request builds a fresh SwipePolyline from them, so each figure reflects the
 * points and the pointer location at the moment it is made.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef.feedback;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IFeedbackFigureFactory;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.PointList;

public class SwipeFeedbackFigureFactory implements IFeedbackFigureFactory {
	/**
	 * Passed to every polyline built here; SwipePolyline adds these points to its own point list.
	 */
	private final PointList swipeGesturePoints;
	private final IDiagramLocationProvider locationProvider;

	public SwipeFeedbackFigureFactory(PointList swipeGesturePoints, IDiagramLocationProvider locationProvider) {
		this.swipeGesturePoints = swipeGesturePoints;
		this.locationProvider = locationProvider;
	}

	@Override
	public IFigure createFeedbackFigure() {
		return new SwipePolyline(swipeGesturePoints, locationProvider);
	}
}
