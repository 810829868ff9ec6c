/*
 * Draws the swipe path as a gray, 2-pixel polyline with a custom line style. The line runs through
 * the recorded gesture points and ends at the pointer's current location on the diagram.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef.feedback;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.LineAttributes;

/**
 * Default feedback for swipe GEF tool.
 *
 */
public class SwipePolyline extends Polyline {

	SwipePolyline(
			PointList gesturePoints,
			IDiagramLocationProvider locationProvider) {

		setForegroundColor(ColorConstants.gray);
		LineAttributes lineAttributes = createLineAttributes();
		// LineAttributes stores width as a float, so it is cast to the int that Shape expects.
		setLineWidth((int) lineAttributes.width);
		setLineStyle(lineAttributes.style);

		getPoints().addAll(gesturePoints);
		// The extra final point carries the line from the last recorded point to where the pointer
		// is now.
		getPoints().addPoint(locationProvider.getCurrentLocationOnDiagram());
	}

	protected LineAttributes createLineAttributes() {
		LineAttributes lineAttributes = new LineAttributes(2);
		lineAttributes.style = SWT.LINE_CUSTOM;
		lineAttributes.dash = new float[] { 5f };
		lineAttributes.dashOffset = 5f;
		return lineAttributes;
	}

}
