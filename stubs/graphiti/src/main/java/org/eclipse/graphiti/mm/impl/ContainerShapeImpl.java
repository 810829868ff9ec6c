// Stands in for Graphiti (served by no registry): a container shape.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class ContainerShapeImpl extends ShapeImpl implements ContainerShape {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.CONTAINER_SHAPE;
	}

	@Override
	public EList<Shape> getChildren() {
		return get(MmPackage.CS_CHILDREN);
	}
}
