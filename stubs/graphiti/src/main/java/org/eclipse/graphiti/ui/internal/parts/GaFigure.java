// Stands in for Graphiti (served by no registry): draws a pictogram element's graphics algorithm: rectangle, rounded rectangle, ellipse or image.
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The algorithm is read at each paint, so model changes show on the next repaint. Children (the
 * figures of contained shapes) are placed relative to this figure.
 */
class GaFigure extends Figure {

	private final PartContext context;
	private final PictogramElement pictogramElement;

	GaFigure(PartContext context, PictogramElement pictogramElement) {
		this.context = context;
		this.pictogramElement = pictogramElement;
		setLayoutManager(new XYLayout());
	}

	@Override
	protected boolean useLocalCoordinates() {
		return true;
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		GraphicsAlgorithm ga = pictogramElement.getGraphicsAlgorithm();
		if (ga == null) {
			return;
		}
		int alpha = alpha(ga.getTransparency());
		if (alpha == 0) {
			return;
		}
		if (alpha < 255) {
			graphics.setAlpha(alpha);
		}
		Rectangle bounds = getBounds().getCopy();
		if (ga instanceof Image) {
			paintImage(graphics, (Image) ga, bounds);
		} else if (ga.isFilled()) {
			graphics.setBackgroundColor(context.getColor(ga.getBackground(), ColorConstants.white));
			fill(graphics, ga, bounds);
		}
		if (ga.isLineVisible()) {
			int lineWidth = Math.max(1, ga.getLineWidth());
			graphics.setForegroundColor(context.getColor(ga.getForeground(), ColorConstants.black));
			graphics.setLineWidth(lineWidth);
			Rectangle outline = bounds.getCopy();
			outline.x += lineWidth / 2;
			outline.y += lineWidth / 2;
			outline.width -= Math.max(1, lineWidth);
			outline.height -= Math.max(1, lineWidth);
			outline(graphics, ga, outline);
		}
	}

	private void paintImage(Graphics graphics, Image imageGa, Rectangle bounds) {
		org.eclipse.swt.graphics.Image image = context.getImage(imageGa.getId());
		if (image == null || image.isDisposed()) {
			return;
		}
		org.eclipse.swt.graphics.Rectangle size = image.getBounds();
		graphics.drawImage(image, 0, 0, size.width, size.height, bounds.x, bounds.y, bounds.width, bounds.height);
	}

	private void fill(Graphics graphics, GraphicsAlgorithm ga, Rectangle bounds) {
		if (ga instanceof Ellipse) {
			graphics.fillOval(bounds);
		} else if (ga instanceof RoundedRectangle) {
			RoundedRectangle rounded = (RoundedRectangle) ga;
			graphics.fillRoundRectangle(bounds, rounded.getCornerWidth(), rounded.getCornerHeight());
		} else {
			// Any other algorithm, Text, Polyline and Polygon included, is filled and outlined as
			// a plain rectangle here. Graphiti draws each in its own form and draws a Text's
			// value.
			graphics.fillRectangle(bounds);
		}
	}

	private void outline(Graphics graphics, GraphicsAlgorithm ga, Rectangle bounds) {
		if (ga instanceof Ellipse) {
			graphics.drawOval(bounds);
		} else if (ga instanceof RoundedRectangle) {
			RoundedRectangle rounded = (RoundedRectangle) ga;
			graphics.drawRoundRectangle(bounds, rounded.getCornerWidth(), rounded.getCornerHeight());
		} else {
			graphics.drawRectangle(bounds);
		}
	}

	/** Transparency 0 is opaque; above 1 it is a percentage. */
	private static int alpha(double transparency) {
		double fraction = transparency > 1 ? transparency / 100 : transparency;
		fraction = Math.max(0, Math.min(1, fraction));
		return (int) Math.round(255 * (1 - fraction));
	}
}
