// Stands in for Graphiti (served by no registry): what the diagram's tools offer: palette, context buttons and menu, decorators, selection.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;

public interface IToolBehaviorProvider {

	IPaletteCompartmentEntry[] getPalette();

	IContextButtonPadData getContextButtonPad(IPictogramElementContext context);

	IContextMenuEntry[] getContextMenu(ICustomContext context);

	IDecorator[] getDecorators(PictogramElement pictogramElement);

	/** The top left corner of the element's graphics algorithm, in diagram coordinates. */
	ILocation getAbsoluteLocation(PictogramElement pictogramElement);

	boolean isConnectionSelectionEnabled();

	boolean isMultiSelectionEnabled();

	boolean isShowMarqueeTool();

	boolean isShowSelectionTool();
}
