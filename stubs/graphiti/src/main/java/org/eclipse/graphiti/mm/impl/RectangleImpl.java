// Stands in for Graphiti (served by no registry): a rectangle.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.Rectangle;

public class RectangleImpl extends GraphicsAlgorithmImpl implements Rectangle {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.RECTANGLE;
	}
}
