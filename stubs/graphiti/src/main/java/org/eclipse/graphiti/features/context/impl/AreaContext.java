// Stands in for Graphiti (served by no registry): a context with a location and a size.
package org.eclipse.graphiti.features.context.impl;

public class AreaContext extends DefaultContext {

	private int x;
	private int y;
	private int width;
	private int height;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLocation(int x, int y) {
		setX(x);
		setY(y);
	}

	public void setSize(int width, int height) {
		setWidth(width);
		setHeight(height);
	}
}
