// Stands in for Graphiti (served by no registry): a shape (and the pictogram element part of every shape).
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class ShapeImpl extends MmObject implements Shape {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.SHAPE;
	}

	@Override
	public GraphicsAlgorithm getGraphicsAlgorithm() {
		return get(MmPackage.PE_GA);
	}

	@Override
	public void setGraphicsAlgorithm(GraphicsAlgorithm graphicsAlgorithm) {
		set(MmPackage.PE_GA, graphicsAlgorithm);
	}

	@Override
	public boolean isVisible() {
		return get(MmPackage.PE_VISIBLE);
	}

	@Override
	public void setVisible(boolean visible) {
		set(MmPackage.PE_VISIBLE, visible);
	}

	@Override
	public boolean isActive() {
		return get(MmPackage.PE_ACTIVE);
	}

	@Override
	public void setActive(boolean active) {
		set(MmPackage.PE_ACTIVE, active);
	}

	@Override
	public PictogramLink getLink() {
		return get(MmPackage.PE_LINK);
	}

	@Override
	public ContainerShape getContainer() {
		return get(MmPackage.SHAPE_CONTAINER);
	}

	@Override
	public void setContainer(ContainerShape container) {
		set(MmPackage.SHAPE_CONTAINER, container);
	}
}
