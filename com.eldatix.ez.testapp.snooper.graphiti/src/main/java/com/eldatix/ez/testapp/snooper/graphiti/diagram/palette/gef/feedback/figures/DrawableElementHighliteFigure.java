/*
 * Draws a dashed light-blue rectangle outline of line width 2 as a closed polyline at a given
 * location and size. It is used to highlight a drawable element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.LineAttributes;

public class DrawableElementHighliteFigure extends Polyline {
	
	private static final int LINE_WIDTH = 2;

	public DrawableElementHighliteFigure(Point figureLocation, int width, int height) {
		super();
		
		setPoints(createHighliteShapePointList(figureLocation, width, height));
		LineAttributes lineAttributes = createHighliteLineAttributes();
		// LineAttributes keeps its width as a float, hence the cast back to int for the Polyline.
		setLineWidth((int) lineAttributes.width);
		setLineStyle(lineAttributes.style);
		setForegroundColor(ColorConstants.lightBlue);
	}

	private PointList createHighliteShapePointList(Point figureLocation, int width, int height) {
		final PointList pointList = new PointList();
		
		// The corners run top-left, bottom-left, bottom-right, top-right, and the start point is
		// repeated because a Polyline does not join its ends. For example, location (10,20) with
		// width 30 and height 5 gives (10,20),(10,25),(40,25),(40,20),(10,20).
		pointList.addPoint(figureLocation);
		pointList.addPoint(new Point(figureLocation.x, 			figureLocation.y + height));
		pointList.addPoint(new Point(figureLocation.x + width, 	figureLocation.y + height));
		pointList.addPoint(new Point(figureLocation.x + width, 	figureLocation.y));
		pointList.addPoint(figureLocation);

		return pointList;
	}
	
	private LineAttributes createHighliteLineAttributes() {
		final LineAttributes attr = new LineAttributes(LINE_WIDTH);
		attr.style = SWT.LINE_DASH;
        return attr;
	}
	
	
}
