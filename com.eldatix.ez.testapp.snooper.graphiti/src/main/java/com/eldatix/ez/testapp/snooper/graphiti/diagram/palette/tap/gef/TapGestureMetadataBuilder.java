/*
 * Builds the TapGesture for a single tap. The constructor fixes one tap, one touch, a 0.5 duration
 * and the default wait condition. setContainer and setPoint record the tapped element and the tap
 * offset. getGesture then computes the tap point as a fraction of the application size.
 * setContainer must be called before getGesture, and each call updates and returns the same
 * gesture object.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.tap.gef;

import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.ApplicationSize;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.GestureMetadataBuilder;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.draw2d.geometry.Point;

/**
 * Gesture metadata builder for a 'tap' gesture.
 *
 */
public class TapGestureMetadataBuilder extends GestureMetadataBuilder {

	private final TapGesture gesture;
	/**
	 * The tap offset inside the tapped element, in unzoomed units; it is added after the element's
	 * own offset has been divided by the zoom.
	 */
	private int x;
	private int y;
	private DrawableElement tappedElement;

	public TapGestureMetadataBuilder(ISelectorFactory selectorFactory, SnooperDiagramCoordinatesResolver coordResolver,
			IZoomProvider zoomProvider) {
		super(selectorFactory, coordResolver, zoomProvider);

		gesture = new TapGesture();
		gesture.setTapCount(1);
		gesture.setTouchCount(1);
		gesture.setDuration(0.5);
		gesture.setWaitCondition(createDefaultWaitCondition());
	}

	public void setContainer(DrawableElement uiaElement) {
		tappedElement = uiaElement;
	}

	public void setPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public TapGesture getGesture() {
		if (tappedElement == null) {
			throw new IllegalStateException("Tapped element has not been set yet");
		}

		ApplicationSize applicationSize = coordResolver.getApplicationSize();

		gesture.setApplicationSize(createDimension(applicationSize));

		Point tappedElementAbsLocation = coordResolver.getAbsoluteLocation(tappedElement);
		Point applicationAbsLocation = coordResolver.getApplicationAbsoluteCoordinates();

		// Element location minus application location gives the element's offset inside the
		// application, still in zoomed diagram coordinates.
		Point tapPointRelativeToApplication = tappedElementAbsLocation.getCopy().translate(
				applicationAbsLocation.getCopy().negate());
		// Scaled in place by 1/zoom. For example, an element offset of (200,100) at zoom 2 becomes
		// (100,50), and a tap offset of (10,5) then gives (110,55).
		tapPointRelativeToApplication.scale(1. / getZoom());
		tapPointRelativeToApplication.translate(x, y);

		// Normalized by the application size, so a point inside the application maps into 0..1.
		// With width 220 and height 110, (110,55) becomes (0.5, 0.5). A zero width or height gives
		// infinity or NaN, since these are double divisions.
		gesture.setPoint(
				createPoint(
						tapPointRelativeToApplication.x / (double) applicationSize.getWidth(),
						tapPointRelativeToApplication.y / (double) applicationSize.getHeight()));

		return gesture;
	}

}
