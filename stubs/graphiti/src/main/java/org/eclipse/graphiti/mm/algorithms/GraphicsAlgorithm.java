// Stands in for Graphiti (served by no registry): how a pictogram element is drawn: bounds relative to its container, line and fill.
package org.eclipse.graphiti.mm.algorithms;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface GraphicsAlgorithm extends EObject {

	/** The pictogram element that contains this graphics algorithm. */
	PictogramElement getPictogramElement();

	int getX();

	void setX(int x);

	int getY();

	void setY(int y);

	int getWidth();

	void setWidth(int width);

	int getHeight();

	void setHeight(int height);

	boolean isFilled();

	void setFilled(boolean filled);

	boolean isLineVisible();

	void setLineVisible(boolean lineVisible);

	int getLineWidth();

	void setLineWidth(int lineWidth);

	/** 0 is opaque, 1 fully transparent; above 1 it counts as percent (85 is 85 % transparent). */
	double getTransparency();

	void setTransparency(double transparency);

	Color getBackground();

	void setBackground(Color background);

	Color getForeground();

	void setForeground(Color foreground);
}
