// Stands in for Graphiti (served by no registry): the text cell editor used for direct editing.
package org.eclipse.graphiti.ui.internal.parts.directedit;

import org.eclipse.swt.widgets.Composite;

public class TextCellEditor extends org.eclipse.jface.viewers.TextCellEditor {

	public TextCellEditor(Composite parent) {
		super(parent);
	}

	public TextCellEditor(Composite parent, int style) {
		super(parent, style);
	}
}
