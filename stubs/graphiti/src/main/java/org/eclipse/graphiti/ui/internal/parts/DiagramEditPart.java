// Stands in for Graphiti (served by no registry): the edit part of the diagram: a freeform layer that holds the shapes.
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.SelectEditPartTracker;
import org.eclipse.graphiti.mm.pictograms.Diagram;

class DiagramEditPart extends PictogramElementEditPart {

	private final MouseMotionListener hideContextButtons = new MouseMotionListener.Stub() {
		@Override
		public void mouseEntered(MouseEvent me) {
			context.getContextButtons().hide();
		}
	};

	DiagramEditPart(PartContext context, Diagram diagram) {
		super(context, diagram);
	}

	@Override
	protected IFigure createFigure() {
		FreeformLayer layer = new FreeformLayer();
		layer.setLayoutManager(new FreeformLayout());
		return layer;
	}

	@Override
	protected void createEditPolicies() {
		// the diagram is only selected; shapes are neither moved nor resized
	}

	@Override
	public DragTracker getDragTracker(Request request) {
		return new SelectEditPartTracker(this);
	}

	@Override
	public void activate() {
		super.activate();
		getFigure().addMouseMotionListener(hideContextButtons);
	}

	@Override
	public void deactivate() {
		getFigure().removeMouseMotionListener(hideContextButtons);
		super.deactivate();
	}
}
