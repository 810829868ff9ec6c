// Stands in for Graphiti (served by no registry): the edit part of a shape: its figure at the graphics algorithm's bounds, its decorators, direct editing.
package org.eclipse.graphiti.ui.internal.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.tools.SelectEditPartTracker;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.tb.ImageDecorator;
import org.eclipse.swt.graphics.Image;

/**
 * Selection shows handles but nothing is dragged. A click on the selected shape or F2 starts
 * direct editing when the feature provider has a direct-editing feature that can edit
 * the shape. Hovering shows the context button pad.
 */
class ShapeEditPart extends PictogramElementEditPart {

	private final List<IFigure> decoratorFigures = new ArrayList<>();

	private final MouseMotionListener showContextButtons = new MouseMotionListener.Stub() {
		@Override
		public void mouseEntered(MouseEvent me) {
			context.getContextButtons().show(ShapeEditPart.this);
		}
	};

	ShapeEditPart(PartContext context, Shape shape) {
		super(context, shape);
	}

	@Override
	protected IFigure createFigure() {
		return new GaFigure(context, getPictogramElement());
	}

	@Override
	protected void createEditPolicies() {
		// Dragging is turned off here, so a shape never moves; in Graphiti a selected shape can be
		// dragged to a new place when its move feature allows it.
		NonResizableEditPolicy selectionPolicy = new NonResizableEditPolicy();
		selectionPolicy.setDragAllowed(false);
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, selectionPolicy);
	}

	@Override
	public DragTracker getDragTracker(Request request) {
		return new SelectEditPartTracker(this);
	}

	@Override
	public boolean isSelectable() {
		return getPictogramElement().isActive() && getPictogramElement().isVisible() && super.isSelectable();
	}

	@Override
	protected void refreshVisuals() {
		GraphicsAlgorithm ga = getPictogramElement().getGraphicsAlgorithm();
		Rectangle bounds = ga == null ? new Rectangle(0, 0, 0, 0)
				: new Rectangle(ga.getX(), ga.getY(), ga.getWidth(), ga.getHeight());
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), bounds);
		getFigure().setVisible(getPictogramElement().isVisible());
		getFigure().repaint();
		refreshDecorators();
	}

	private void refreshDecorators() {
		removeDecorators();
		if (!getPictogramElement().isVisible()) {
			return;
		}
		IToolBehaviorProvider tbp = context.getToolBehaviorProvider();
		IDecorator[] decorators = tbp.getDecorators(getPictogramElement());
		if (decorators.length == 0) {
			return;
		}
		IFigure layer = LayerManager.Helper.find(this).getLayer(DiagramRootEditPart.DECORATION_LAYER);
		ILocation location = tbp.getAbsoluteLocation(getPictogramElement());
		for (IDecorator decorator : decorators) {
			// Only image decorators are drawn in this stub. Graphiti also draws its other
			// decorator kinds, such as color and border decorators, on the decorated figure.
			if (!(decorator instanceof ImageDecorator)) {
				continue;
			}
			ImageDecorator imageDecorator = (ImageDecorator) decorator;
			Image image = context.getImage(imageDecorator.getImageId());
			if (image == null || layer == null) {
				continue;
			}
			ImageFigure figure = new ImageFigure(image);
			if (imageDecorator.getMessage() != null) {
				figure.setToolTip(new Label(imageDecorator.getMessage()));
			}
			org.eclipse.swt.graphics.Rectangle size = image.getBounds();
			figure.setBounds(new Rectangle(location.getX() + imageDecorator.getX(),
					location.getY() + imageDecorator.getY(), size.width, size.height));
			layer.add(figure);
			decoratorFigures.add(figure);
		}
	}

	private void removeDecorators() {
		for (IFigure figure : decoratorFigures) {
			if (figure.getParent() != null) {
				figure.getParent().remove(figure);
			}
		}
		decoratorFigures.clear();
	}

	@Override
	public boolean understandsRequest(Request request) {
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())) {
			return getDirectEditingFeature() != null;
		}
		return super.understandsRequest(request);
	}

	@Override
	public void performRequest(Request request) {
		// Only direct editing is handled here, so a double click (REQ_OPEN) does nothing. Graphiti
		// runs the tool behavior provider's double-click feature for it.
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())) {
			IDirectEditingFeature feature = getDirectEditingFeature();
			if (feature != null) {
				context.getContextButtons().hide();
				new DirectEditing(this, feature, createDirectEditingContext()).show();
			}
		}
	}

	/** The feature provider's direct-editing feature for this shape, when it can edit it now. */
	private IDirectEditingFeature getDirectEditingFeature() {
		DirectEditingContext directEditingContext = createDirectEditingContext();
		IDirectEditingFeature feature = context.getDiagramTypeProvider().getFeatureProvider()
				.getDirectEditingFeature(directEditingContext);
		return feature != null && feature.canDirectEdit(directEditingContext) ? feature : null;
	}

	private DirectEditingContext createDirectEditingContext() {
		return new DirectEditingContext(getPictogramElement(), getPictogramElement().getGraphicsAlgorithm());
	}

	@Override
	public void activate() {
		super.activate();
		getFigure().addMouseMotionListener(showContextButtons);
	}

	@Override
	public void deactivate() {
		getFigure().removeMouseMotionListener(showContextButtons);
		context.getContextButtons().hideFor(this);
		removeDecorators();
		super.deactivate();
	}
}
