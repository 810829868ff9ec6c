// Stands in for Graphiti (served by no registry): an ellipse.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.Ellipse;

public class EllipseImpl extends GraphicsAlgorithmImpl implements Ellipse {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.ELLIPSE;
	}
}
