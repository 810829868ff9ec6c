// Stands in for Graphiti (served by no registry): an RGB color value, and the named ones the callers use.
package org.eclipse.graphiti.util;

public interface IColorConstant {

	/**
	 * Graphiti names many more colors here; this stub has only BLACK and WHITE.
	 */
	IColorConstant BLACK = new ColorConstant(0, 0, 0);

	IColorConstant WHITE = new ColorConstant(255, 255, 255);

	int getRed();

	int getGreen();

	int getBlue();
}
