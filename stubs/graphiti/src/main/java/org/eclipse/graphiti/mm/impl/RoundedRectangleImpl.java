// Stands in for Graphiti (served by no registry): a rounded rectangle.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;

public class RoundedRectangleImpl extends GraphicsAlgorithmImpl implements RoundedRectangle {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.ROUNDED_RECTANGLE;
	}

	@Override
	public int getCornerWidth() {
		return get(MmPackage.RR_CORNER_WIDTH);
	}

	@Override
	public void setCornerWidth(int cornerWidth) {
		set(MmPackage.RR_CORNER_WIDTH, cornerWidth);
	}

	@Override
	public int getCornerHeight() {
		return get(MmPackage.RR_CORNER_HEIGHT);
	}

	@Override
	public void setCornerHeight(int cornerHeight) {
		set(MmPackage.RR_CORNER_HEIGHT, cornerHeight);
	}
}
