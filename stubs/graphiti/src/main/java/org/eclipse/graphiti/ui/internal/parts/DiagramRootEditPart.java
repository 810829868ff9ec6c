// Stands in for Graphiti (served by no registry): the zoomable root of the viewer, with a layer for decorators above the shapes.
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

public class DiagramRootEditPart extends ScalableFreeformRootEditPart {

	static final String DECORATION_LAYER = "Decoration Layer";

	@Override
	protected LayeredPane createPrintableLayers() {
		FreeformLayeredPane layers = new FreeformLayeredPane();
		layers.add(new FreeformLayer(), PRIMARY_LAYER);
		layers.add(new ConnectionLayer(), CONNECTION_LAYER);
		layers.add(new FreeformLayer(), DECORATION_LAYER);
		return layers;
	}
}
