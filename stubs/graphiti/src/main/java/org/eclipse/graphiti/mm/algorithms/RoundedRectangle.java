// Stands in for Graphiti (served by no registry): a rectangle with rounded corners.
package org.eclipse.graphiti.mm.algorithms;

public interface RoundedRectangle extends GraphicsAlgorithm {

	int getCornerWidth();

	void setCornerWidth(int cornerWidth);

	int getCornerHeight();

	void setCornerHeight(int cornerHeight);
}
