/*
 * Gives the Graphiti editor a palette root built from the diagram type provider, and makes each
 * palette refresh rebuild that root's entries in place.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.graphiti.ui.editor.DefaultPaletteBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

public class SnooperPaletteBehavior extends DefaultPaletteBehavior {

	public SnooperPaletteBehavior(DiagramBehavior diagramBehavior) {
		super(diagramBehavior);
	}

	@Override
	protected PaletteRoot createPaletteRoot() {
        return new SnooperPaletteRoot(diagramBehavior.getDiagramTypeProvider());
    }

	@Override
	public void refreshPalette() {
		// The cast relies on the root having been made by createPaletteRoot above.
		SnooperPaletteRoot paletteRoot = (SnooperPaletteRoot)getPaletteRoot();
		paletteRoot.updatePaletteEntries();
	}

}
