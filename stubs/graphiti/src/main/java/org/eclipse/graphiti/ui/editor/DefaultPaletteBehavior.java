// Stands in for Graphiti (served by no registry): the GEF palette of a diagram behavior.
package org.eclipse.graphiti.ui.editor;

import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

/**
 * The root is made on first use. By default it holds the selection and marquee tools that the
 * current tool behavior provider asks for; subclasses supply their own root and refresh.
 */
public class DefaultPaletteBehavior {

	protected final DiagramBehavior diagramBehavior;
	private PaletteRoot paletteRoot;

	public DefaultPaletteBehavior(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	/**
	 * Holds only the selection and marquee tools in this stub, unlike Graphiti, whose palette root
	 * also holds the tool behavior provider's palette compartments.
	 */
	protected PaletteRoot createPaletteRoot() {
		PaletteRoot root = new PaletteRoot();
		IToolBehaviorProvider tbp = diagramBehavior.getDiagramTypeProvider().getCurrentToolBehaviorProvider();
		PaletteGroup tools = new PaletteGroup("Tools");
		if (tbp.isShowSelectionTool()) {
			SelectionToolEntry selection = new SelectionToolEntry();
			tools.add(selection);
			root.setDefaultEntry(selection);
		}
		if (tbp.isShowMarqueeTool()) {
			tools.add(new MarqueeToolEntry());
		}
		root.add(tools);
		return root;
	}

	public PaletteRoot getPaletteRoot() {
		if (paletteRoot == null) {
			paletteRoot = createPaletteRoot();
		}
		return paletteRoot;
	}

	/** Makes the palette anew and hands it to the edit domain. */
	public void refreshPalette() {
		paletteRoot = null;
		diagramBehavior.getDiagramContainer().getEditDomain().setPaletteRoot(getPaletteRoot());
	}
}
