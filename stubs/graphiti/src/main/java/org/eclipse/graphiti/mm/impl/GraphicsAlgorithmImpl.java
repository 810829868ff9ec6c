// Stands in for Graphiti (served by no registry): the common part of the graphics algorithms.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public abstract class GraphicsAlgorithmImpl extends MmObject implements GraphicsAlgorithm {

	@Override
	public PictogramElement getPictogramElement() {
		return get(MmPackage.GA_PE);
	}

	@Override
	public int getX() {
		return get(MmPackage.GA_X);
	}

	@Override
	public void setX(int x) {
		set(MmPackage.GA_X, x);
	}

	@Override
	public int getY() {
		return get(MmPackage.GA_Y);
	}

	@Override
	public void setY(int y) {
		set(MmPackage.GA_Y, y);
	}

	@Override
	public int getWidth() {
		return get(MmPackage.GA_WIDTH);
	}

	@Override
	public void setWidth(int width) {
		set(MmPackage.GA_WIDTH, width);
	}

	@Override
	public int getHeight() {
		return get(MmPackage.GA_HEIGHT);
	}

	@Override
	public void setHeight(int height) {
		set(MmPackage.GA_HEIGHT, height);
	}

	/**
	 * Graphiti's own getter here returns a Boolean that may be null so that the style decides;
	 * this stub returns a primitive and reads no style.
	 */
	@Override
	public boolean isFilled() {
		return get(MmPackage.GA_FILLED);
	}

	@Override
	public void setFilled(boolean filled) {
		set(MmPackage.GA_FILLED, filled);
	}

	@Override
	public boolean isLineVisible() {
		return get(MmPackage.GA_LINE_VISIBLE);
	}

	@Override
	public void setLineVisible(boolean lineVisible) {
		set(MmPackage.GA_LINE_VISIBLE, lineVisible);
	}

	@Override
	public int getLineWidth() {
		return get(MmPackage.GA_LINE_WIDTH);
	}

	@Override
	public void setLineWidth(int lineWidth) {
		set(MmPackage.GA_LINE_WIDTH, lineWidth);
	}

	@Override
	public double getTransparency() {
		return get(MmPackage.GA_TRANSPARENCY);
	}

	@Override
	public void setTransparency(double transparency) {
		set(MmPackage.GA_TRANSPARENCY, transparency);
	}

	@Override
	public Color getBackground() {
		return get(MmPackage.GA_BACKGROUND);
	}

	@Override
	public void setBackground(Color background) {
		set(MmPackage.GA_BACKGROUND, background);
	}

	@Override
	public Color getForeground() {
		return get(MmPackage.GA_FOREGROUND);
	}

	@Override
	public void setForeground(Color foreground) {
		set(MmPackage.GA_FOREGROUND, foreground);
	}
}
