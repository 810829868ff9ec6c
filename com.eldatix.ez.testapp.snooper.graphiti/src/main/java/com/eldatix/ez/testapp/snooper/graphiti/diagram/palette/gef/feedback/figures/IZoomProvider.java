/*
 * Supplies the factor by which element sizes are scaled for highlighting.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures;

public interface IZoomProvider {

	double getZoom();

}
