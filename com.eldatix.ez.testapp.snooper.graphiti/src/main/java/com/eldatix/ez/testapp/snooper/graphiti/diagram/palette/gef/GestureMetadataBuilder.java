/*
 * Builds the gesture-model values that describe a recorded gesture: points, containers identified
 * by a selector, dimensions taken from a UI element or from the application size, points given as
 * fractions of a dimension, and a wait condition with a fixed timeout. Subclasses build containers
 * with the injected selector factory and read the current zoom through the zoom provider; the
 * coordinate resolver is exposed to them as a protected field.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef;

import com.eldatix.ez.testapp.snooper.gestures.model.Container;
import com.eldatix.ez.testapp.snooper.gestures.model.Dimension;
import com.eldatix.ez.testapp.snooper.gestures.model.Point;
import com.eldatix.ez.testapp.snooper.gestures.model.TimeoutWaitCondition;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

public class GestureMetadataBuilder {
	/**
	 * Timeout set on every condition from createDefaultWaitCondition, in whatever unit
	 * TimeoutWaitCondition.setTimeout expects.
	 */
	private static final long DEFAULT_GESTURE_TIMEOUT = 2000;

	protected final ISelectorFactory selectorFactory;
	protected final SnooperDiagramCoordinatesResolver coordResolver;
	private final IZoomProvider zoomProvider;

	protected GestureMetadataBuilder(ISelectorFactory selectorFactory,
			SnooperDiagramCoordinatesResolver coordResolver,
			IZoomProvider zoomProvider) {
		this.selectorFactory = selectorFactory;
		this.coordResolver = coordResolver;
		this.zoomProvider = zoomProvider;
	}

	protected com.eldatix.ez.testapp.snooper.gestures.model.Point createPoint(
			double x, double y) {
		com.eldatix.ez.testapp.snooper.gestures.model.Point p = new com.eldatix.ez.testapp.snooper.gestures.model.Point();
		p.setX(x);
		p.setY(y);
		return p;
	}

	/**
	 * A null element yields a null container rather than a container without a selector, so
	 * callers can pass an optional element straight through.
	 */
	protected Container createContainer(DrawableElement uiaElement) {
		if (uiaElement == null) {
			return null;
		}
		Container container = new Container();
		container.setSelector(selectorFactory
				.uniqueIdentifyingSelector(uiaElement));
		return container;
	}

	/**
	 * Unlike createContainer, there is no null check here, so the element and its rect must be
	 * non-null.
	 */
	protected com.eldatix.ez.testapp.snooper.gestures.model.Dimension createDimension(
			DrawableElement uiaElement) {
		com.eldatix.ez.testapp.snooper.gestures.model.Dimension dimension = new com.eldatix.ez.testapp.snooper.gestures.model.Dimension();
		dimension.setHeight(uiaElement.getRect().getHeight());
		dimension.setWidth(uiaElement.getRect().getWidth());
		return dimension;
	}

	protected com.eldatix.ez.testapp.snooper.gestures.model.Dimension createDimension(
			ApplicationSize applicationSize) {
		com.eldatix.ez.testapp.snooper.gestures.model.Dimension dim = new com.eldatix.ez.testapp.snooper.gestures.model.Dimension();
		dim.setWidth(applicationSize.getWidth());
		dim.setHeight(applicationSize.getHeight());
		return dim;
	}

	/**
	 * Converts pixel coordinates to fractions of the dimension with floating-point division, e.g.
	 * x=50, y=30 in a 200x120 dimension gives (0.25, 0.25); a zero width or height yields an
	 * infinite or NaN component, not an exception.
	 */
	protected com.eldatix.ez.testapp.snooper.gestures.model.Point createRatioPoint(
			int x, int y,
			com.eldatix.ez.testapp.snooper.gestures.model.Dimension dimension) {
		return createPoint((double) x / dimension.getWidth(),
				(double) y / dimension.getHeight());
	}

	protected TimeoutWaitCondition createDefaultWaitCondition() {
		TimeoutWaitCondition condition = new TimeoutWaitCondition();
		condition.setTimeout(DEFAULT_GESTURE_TIMEOUT);
		return condition;
	}

	protected double getZoom() {
		return zoomProvider.getZoom();
	}
}
