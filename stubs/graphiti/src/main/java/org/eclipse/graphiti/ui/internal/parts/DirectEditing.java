// Stands in for Graphiti (served by no registry): direct editing of a shape with the cell editor its direct-editing feature asks for.
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.ui.internal.parts.directedit.TextCellEditor;
import org.eclipse.graphiti.ui.platform.ICellEditorProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * A feature that is an {@link ICellEditorProvider} makes and places its own cell editor; any
 * other gets a text editor over the figure. The edited value goes to the feature's setValue when
 * editing ends with a changed, valid value (a combo box's value is its selected item).
 */
class DirectEditing extends DirectEditManager {

	private final IDirectEditingFeature feature;
	private final IDirectEditingContext directEditingContext;
	private boolean committing;

	DirectEditing(GraphicalEditPart editPart, IDirectEditingFeature feature, IDirectEditingContext directEditingContext) {
		super(editPart, null, null);
		this.feature = feature;
		this.directEditingContext = directEditingContext;
		setLocator(new Locator(editPart.getFigure()));
	}

	/**
	 * The feature's editing type is ignored here, so a dropdown or multi-line type still gets a
	 * one-line text editor unless the feature provides its own cell editor. Graphiti picks the
	 * editor from that type.
	 */
	@Override
	protected CellEditor createCellEditorOn(Composite composite) {
		if (feature instanceof ICellEditorProvider) {
			return ((ICellEditorProvider) feature).createCellEditor(composite);
		}
		return new TextCellEditor(composite);
	}

	@Override
	protected void initCellEditor() {
		String initialValue = feature.getInitialValue(directEditingContext);
		if (initialValue != null || !(feature instanceof ICellEditorProvider)) {
			getCellEditor().setValue(initialValue == null ? "" : initialValue);
		}
	}

	@Override
	protected void commit() {
		if (committing) {
			return;
		}
		committing = true;
		try {
			eraseFeedback();
			if (isDirty() || getCellEditor().isDirty()) {
				String value = valueOf(getCellEditor());
				if (value != null) {
					String problem = feature.checkValueValid(value, directEditingContext);
					if (problem == null) {
						feature.setValue(value, directEditingContext);
					} else {
						MessageDialog.openWarning(getCellEditor().getControl().getShell(), "Direct editing", problem);
					}
				}
			}
		} finally {
			bringDown();
			committing = false;
		}
	}

	private static String valueOf(CellEditor cellEditor) {
		Object value = cellEditor.getValue();
		if (cellEditor instanceof ComboBoxCellEditor && value instanceof Integer) {
			String[] items = ((ComboBoxCellEditor) cellEditor).getItems();
			int index = ((Integer) value).intValue();
			return index >= 0 && index < items.length ? items[index] : null;
		}
		return value == null ? null : value.toString();
	}

	private final class Locator implements CellEditorLocator {

		private final IFigure figure;

		Locator(IFigure figure) {
			this.figure = figure;
		}

		@Override
		public void relocate(CellEditor cellEditor) {
			if (feature instanceof ICellEditorProvider) {
				((ICellEditorProvider) feature).relocate(cellEditor, figure);
				return;
			}
			Rectangle bounds = figure.getBounds().getCopy();
			figure.translateToAbsolute(bounds);
			cellEditor.getControl().setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}
}
