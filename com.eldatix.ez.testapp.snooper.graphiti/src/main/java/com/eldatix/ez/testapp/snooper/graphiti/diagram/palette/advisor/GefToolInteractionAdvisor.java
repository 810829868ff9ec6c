package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor;

import org.eclipse.draw2d.geometry.Point;

/**
 * helps decide whether gef tools can interact at a diagram location.
 */
public interface GefToolInteractionAdvisor {

	/**
	 * True when a tool may act at this point given in diagram coordinates.
	 */
	boolean canInteract(Point locationOnDiagram);

}
