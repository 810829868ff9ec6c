// Stands in for Graphiti (served by no registry): a fixed RGB color value.
package org.eclipse.graphiti.util;

/**
 * Graphiti's class can also be built from a hex RGB string; this stub has only the three-int
 * constructor.
 */
public class ColorConstant implements IColorConstant {

	private final int red;
	private final int green;
	private final int blue;

	public ColorConstant(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public int getRed() {
		return red;
	}

	@Override
	public int getGreen() {
		return green;
	}

	@Override
	public int getBlue() {
		return blue;
	}
}
