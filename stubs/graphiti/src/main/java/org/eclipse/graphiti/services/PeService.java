// Stands in for Graphiti (served by no registry): the pictogram element service.
package org.eclipse.graphiti.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.impl.ContainerShapeImpl;
import org.eclipse.graphiti.mm.impl.DiagramImpl;
import org.eclipse.graphiti.mm.impl.ShapeImpl;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.util.IColorConstant;

class PeService implements IPeService {

	private static final int DIAGRAM_SIZE = 1000;

	/**
	 * snapToGrid is ignored and the diagram keeps no grid settings, while Graphiti's createDiagram
	 * stores snap to grid on the diagram.
	 */
	@Override
	public Diagram createDiagram(String diagramTypeId, String diagramName, boolean snapToGrid) {
		Diagram diagram = new DiagramImpl();
		diagram.setDiagramTypeId(diagramTypeId);
		diagram.setName(diagramName);
		IGaService gaService = Graphiti.getGaService();
		GraphicsAlgorithm ga = gaService.createRectangle(diagram);
		ga.setBackground(gaService.manageColor(diagram, IColorConstant.WHITE));
		ga.setLineVisible(false);
		gaService.setLocationAndSize(ga, 0, 0, DIAGRAM_SIZE, DIAGRAM_SIZE);
		return diagram;
	}

	@Override
	public ContainerShape createContainerShape(ContainerShape parentContainerShape, boolean active) {
		return add(new ContainerShapeImpl(), parentContainerShape, active);
	}

	@Override
	public Shape createShape(ContainerShape parentContainerShape, boolean active) {
		return add(new ShapeImpl(), parentContainerShape, active);
	}

	private static <S extends Shape> S add(S shape, ContainerShape parent, boolean active) {
		shape.setActive(active);
		parent.getChildren().add(shape);
		return shape;
	}

	@Override
	public void deletePictogramElement(PictogramElement pictogramElement) {
		List<EObject> elements = new ArrayList<>();
		elements.add(pictogramElement);
		pictogramElement.eAllContents().forEachRemaining(elements::add);
		for (EObject element : elements) {
			if (element instanceof PictogramElement) {
				PictogramLink link = ((PictogramElement) element).getLink();
				if (link != null) {
					EcoreUtil.remove(link);
					link.setPictogramElement(null);
				}
			}
		}
		EcoreUtil.remove(pictogramElement);
	}
}
