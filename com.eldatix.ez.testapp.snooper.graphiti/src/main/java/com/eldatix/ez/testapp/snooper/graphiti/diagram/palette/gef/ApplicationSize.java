/*
 * An immutable width and height pair, set once in the constructor and read through the getters; no
 * range check is made.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef;

/**
 * Width and height of the application area in diagram coordinates, the base that gesture points
 * are expressed against.
 */
public class ApplicationSize {

	private final int width;
	private final int height;

	public ApplicationSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
