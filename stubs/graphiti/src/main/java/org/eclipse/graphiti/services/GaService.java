// Stands in for Graphiti (served by no registry): the graphics algorithm service.
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.impl.ColorImpl;
import org.eclipse.graphiti.mm.impl.EllipseImpl;
import org.eclipse.graphiti.mm.impl.ImageImpl;
import org.eclipse.graphiti.mm.impl.RectangleImpl;
import org.eclipse.graphiti.mm.impl.RoundedRectangleImpl;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.util.IColorConstant;

class GaService implements IGaService {

	@Override
	public Rectangle createRectangle(PictogramElement pictogramElement) {
		// Sets no values itself, leaving the model's defaults; Graphiti's service sets fill, line
		// visibility, line width and transparency on each new algorithm.
		return attach(new RectangleImpl(), pictogramElement);
	}

	@Override
	public Rectangle createInvisibleRectangle(PictogramElement pictogramElement) {
		Rectangle rectangle = createRectangle(pictogramElement);
		rectangle.setFilled(false);
		rectangle.setLineVisible(false);
		return rectangle;
	}

	@Override
	public RoundedRectangle createRoundedRectangle(PictogramElement pictogramElement, int cornerWidth,
			int cornerHeight) {
		RoundedRectangle rectangle = attach(new RoundedRectangleImpl(), pictogramElement);
		rectangle.setCornerWidth(cornerWidth);
		rectangle.setCornerHeight(cornerHeight);
		return rectangle;
	}

	@Override
	public Ellipse createEllipse(PictogramElement pictogramElement) {
		return attach(new EllipseImpl(), pictogramElement);
	}

	@Override
	public Image createImage(PictogramElement pictogramElement, String imageId) {
		Image image = attach(new ImageImpl(), pictogramElement);
		image.setId(imageId);
		return image;
	}

	/**
	 * Only a pictogram element holds it here; Graphiti also accepts a graphics algorithm as
	 * container, nesting the new one.
	 */
	private static <G extends GraphicsAlgorithm> G attach(G ga, PictogramElement pictogramElement) {
		pictogramElement.setGraphicsAlgorithm(ga);
		return ga;
	}

	@Override
	public void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height) {
		ga.setX(x);
		ga.setY(y);
		ga.setWidth(width);
		ga.setHeight(height);
	}

	@Override
	public Color manageColor(Diagram diagram, IColorConstant colorConstant) {
		return manageColor(diagram, colorConstant.getRed(), colorConstant.getGreen(), colorConstant.getBlue());
	}

	@Override
	public Color manageColor(Diagram diagram, int red, int green, int blue) {
		for (Color color : diagram.getColors()) {
			if (color.getRed() == red && color.getGreen() == green && color.getBlue() == blue) {
				return color;
			}
		}
		Color color = new ColorImpl();
		color.setRed(red);
		color.setGreen(green);
		color.setBlue(blue);
		diagram.getColors().add(color);
		return color;
	}
}
