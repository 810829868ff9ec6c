// Stands in for Graphiti (served by no registry): one edit part per pictogram element (the diagram and its shapes).
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class PictogramEditPartFactory implements EditPartFactory {

	private final PartContext context;

	public PictogramEditPartFactory(PartContext context) {
		this.context = context;
	}

	@Override
	public EditPart createEditPart(EditPart parent, Object model) {
		if (model instanceof Diagram) {
			return new DiagramEditPart(context, (Diagram) model);
		}
		if (model instanceof Shape) {
			return new ShapeEditPart(context, (Shape) model);
		}
		// Connections and anchors get no edit part here, unlike Graphiti, which shows connections.
		return null;
	}
}
