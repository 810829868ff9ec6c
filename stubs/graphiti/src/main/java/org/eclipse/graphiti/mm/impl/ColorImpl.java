// Stands in for Graphiti (served by no registry): a color.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.styles.Color;

public class ColorImpl extends MmObject implements Color {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.COLOR;
	}

	@Override
	public int getRed() {
		return get(MmPackage.COLOR_RED);
	}

	@Override
	public void setRed(int red) {
		set(MmPackage.COLOR_RED, red);
	}

	@Override
	public int getGreen() {
		return get(MmPackage.COLOR_GREEN);
	}

	@Override
	public void setGreen(int green) {
		set(MmPackage.COLOR_GREEN, green);
	}

	@Override
	public int getBlue() {
		return get(MmPackage.COLOR_BLUE);
	}

	@Override
	public void setBlue(int blue) {
		set(MmPackage.COLOR_BLUE, blue);
	}
}
