// Stands in for Graphiti (served by no registry): a direct-editing feature that makes its own cell editor.
package org.eclipse.graphiti.ui.platform;

import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Implemented by a direct-editing feature (or handed to one) that wants a cell editor of its own
 * instead of the plain text editor.
 */
public interface ICellEditorProvider {

	CellEditor createCellEditor(Composite parent);

	/** Places the cell editor over the figure of the element being edited. */
	void relocate(CellEditor cellEditor, IFigure figure);
}
