/*
 * Supplies points for feedback figures; the highlight factory shown reads only the current
 * location on the viewer.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback;

import org.eclipse.draw2d.geometry.Point;

public interface IDiagramLocationProvider {

	Point getCurrentLocationOnViewer();

	Point getViewportLocation();

	Point getCurrentLocationOnDiagram();

	Point getStartLocation();

}
