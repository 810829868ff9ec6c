/*
 * Walks a Graphiti diagram depth-first through its nested shapes, handing each shape's linked
 * business object, cast to HierarchyItem, to the visitor before that shape's own children.
 * Non-Shape contents are skipped along with anything nested in them. The visitor's stop signal is
 * read only after a shape is visited, so it prunes that shape's children while later sibling
 * shapes in the enclosing loop are still visited.
 */
package com.eldatix.ez.testapp.snooper.core.walker;

import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.ILinkService;

public class HierarchyInSnooperDiagramWalker implements IHierarchyWalker<Diagram, HierarchyItem> {

	private final ILinkService linkService;

	public HierarchyInSnooperDiagramWalker(ILinkService linkService) {
		this.linkService = linkService;
	}

	@Override
	public void walk(Diagram diagram, IHierarchyVisitor<HierarchyItem> visitor) {
		for (EObject eObject : diagram.eContents()) {
			visitEObject(visitor, eObject);
		}
	}

	/**
	 * The link service supplies the model object; the cast throws ClassCastException if that
	 * object is not a HierarchyItem, with or without assertions enabled.
	 */
	private void visitShape(Shape shape, IHierarchyVisitor<HierarchyItem> visitor) {
		EObject bo = linkService.getBusinessObjectForLinkedPictogramElement(shape);
		assert (bo instanceof HierarchyItem);
		visitor.visit((HierarchyItem) linkService.getBusinessObjectForLinkedPictogramElement(shape));
		if (visitor.wantsToVisitMore() == false) {
			return;
		}
		for (EObject child : shape.eContents()) {
			visitEObject(visitor, child);
		}
	}

	/**
	 * Filters children so only Shape instances enter the recursion.
	 */
	private void visitEObject(IHierarchyVisitor<HierarchyItem> visitor, EObject eObject) {
		if (eObject instanceof Shape) {
			visitShape((Shape) eObject, visitor);
		}
	}
}
