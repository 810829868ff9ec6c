// Stands in for Graphiti (served by no registry): the default tool behavior: no palette entries, buttons, menu entries or decorators.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;

public class DefaultToolBehaviorProvider implements IToolBehaviorProvider {

	private final IDiagramTypeProvider diagramTypeProvider;

	public DefaultToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public IFeatureProvider getFeatureProvider() {
		return diagramTypeProvider.getFeatureProvider();
	}

	@Override
	public IPaletteCompartmentEntry[] getPalette() {
		// Always empty in this stub, unlike Graphiti, whose default palette has compartments built
		// from the feature provider's create and connection features.
		return new IPaletteCompartmentEntry[0];
	}

	/** A new pad with no buttons. */
	@Override
	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context) {
		return new ContextButtonPadData();
	}

	@Override
	public IContextMenuEntry[] getContextMenu(ICustomContext context) {
		// Always empty in this stub, unlike Graphiti, whose default offers the feature provider's
		// custom features for the context.
		return new IContextMenuEntry[0];
	}

	@Override
	public IDecorator[] getDecorators(PictogramElement pictogramElement) {
		return new IDecorator[0];
	}

	/** Adds up the graphics algorithm offsets of the element and of the shapes that contain it. */
	@Override
	public ILocation getAbsoluteLocation(PictogramElement pictogramElement) {
		int x = 0;
		int y = 0;
		PictogramElement element = pictogramElement;
		while (element != null && !(element instanceof Diagram)) {
			GraphicsAlgorithm ga = element.getGraphicsAlgorithm();
			if (ga != null) {
				x += ga.getX();
				y += ga.getY();
			}
			element = element instanceof Shape ? ((Shape) element).getContainer() : null;
		}
		final int absoluteX = x;
		final int absoluteY = y;
		return new ILocation() {
			@Override
			public int getX() {
				return absoluteX;
			}

			@Override
			public int getY() {
				return absoluteY;
			}
		};
	}

	@Override
	public boolean isConnectionSelectionEnabled() {
		return true;
	}

	@Override
	public boolean isMultiSelectionEnabled() {
		return true;
	}

	@Override
	public boolean isShowMarqueeTool() {
		return true;
	}

	@Override
	public boolean isShowSelectionTool() {
		return true;
	}
}
