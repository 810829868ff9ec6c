// Stands in for Graphiti (served by no registry): the graphics algorithm service.
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * Each create method makes the new graphics algorithm the element's own, replacing any earlier
 * one, with a visible line and fill and zero bounds.
 */
public interface IGaService {

	Rectangle createRectangle(PictogramElement pictogramElement);

	/** A rectangle with neither fill nor line: it takes part in selection but draws nothing. */
	Rectangle createInvisibleRectangle(PictogramElement pictogramElement);

	RoundedRectangle createRoundedRectangle(PictogramElement pictogramElement, int cornerWidth, int cornerHeight);

	Ellipse createEllipse(PictogramElement pictogramElement);

	Image createImage(PictogramElement pictogramElement, String imageId);

	void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height);

	/** The diagram's color with these values, added to the diagram first if it has none. */
	Color manageColor(Diagram diagram, IColorConstant colorConstant);

	Color manageColor(Diagram diagram, int red, int green, int blue);
}
