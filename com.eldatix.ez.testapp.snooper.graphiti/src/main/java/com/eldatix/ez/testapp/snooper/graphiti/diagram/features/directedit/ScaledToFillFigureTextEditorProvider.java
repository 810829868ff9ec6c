/*
 * Single-line text editor that covers the figure minus the base margins and sizes its font from
 * the figure height instead of the zoom.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.internal.parts.directedit.TextCellEditor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class ScaledToFillFigureTextEditorProvider extends ScaledCellEditorProvider
{

	ScaledToFillFigureTextEditorProvider(IFeatureProvider featureProvider)
	{
		super(featureProvider);
	}

	@Override
	protected int computeScaledFontHeight(Rectangle figureRect)
	{
		// Font height is half the absolute figure height: a 40-pixel figure gives 20. Zoom acts
		// only through the figure size, and the recorded default height is not used.
		return figureRect.height / 2;
	}

	@Override
	protected CellEditor doCreateCellEditor(Composite parent)
	{
		return new TextCellEditor(parent)
		{
			@Override
			protected void doSetValue(Object value)
			{
				// A null value is skipped, so the editor keeps its current text.
				if (value == null)
				{
					return;
				}
				super.doSetValue(value);
			}

		};
	}

	@Override
	protected org.eclipse.swt.graphics.Rectangle createCellEditorBounds(Rectangle figureRect)
	{
		// Fills the figure: an 80x30 figure at 0,0 becomes an editor at 2,2 sized 74x24.
		return new org.eclipse.swt.graphics.Rectangle(figureRect.x + DEFAULT_CELL_EDITOR_X_OFFSET, figureRect.y
				+ DEFAULT_CELL_EDITOR_Y_OFFSET, figureRect.width - DEFAULT_CELL_EDITOR_WIDTH_OFFSET, figureRect.height
				- DEFAULT_CELL_EDITOR_HEIGHT_OFFSET);
	}

}
