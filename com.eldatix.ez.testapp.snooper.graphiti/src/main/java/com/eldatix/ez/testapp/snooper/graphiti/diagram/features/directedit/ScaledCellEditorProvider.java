/*
 * Base for cell editor providers that keep the in-place editor aligned with a diagram figure at
 * any zoom level. createCellEditor lets the subclass build the editor and records its default font
 * height. relocate maps the figure bounds to absolute coordinates, sets the editor bounds and
 * swaps in a font scaled by the current zoom. createCellEditor must run before relocate, otherwise
 * the recorded height is still zero.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.platform.ICellEditorProvider;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;

public abstract class ScaledCellEditorProvider implements ICellEditorProvider
{

	/**
	 * Pixel margins: the editor is inset 2 right and 2 down and made 6 narrower, and 6 shorter in
	 * subclasses that follow the figure height.
	 */
	protected static final int DEFAULT_CELL_EDITOR_X_OFFSET = 2;
	protected static final int DEFAULT_CELL_EDITOR_Y_OFFSET = 2;
	protected static final int DEFAULT_CELL_EDITOR_WIDTH_OFFSET = 6;
	protected static final int DEFAULT_CELL_EDITOR_HEIGHT_OFFSET = 6;

	protected final SnooperFeatureProviderWrapper fpWrapper;

	/**
	 * Largest height among the editor's default FontData entries, captured when the editor is
	 * created.
	 */
	private int defaultCellEditorFontHeight;

	ScaledCellEditorProvider(IFeatureProvider featureProvider)
	{
		this.fpWrapper = new SnooperFeatureProviderWrapper(featureProvider);
	}

	@Override
	public CellEditor createCellEditor(Composite parent)
	{
		CellEditor editor = doCreateCellEditor(parent);
		defaultCellEditorFontHeight = getFontHeight(editor.getControl().getFont());
		return editor;
	}

	protected abstract CellEditor doCreateCellEditor(Composite parent);

	@Override
	public void relocate(CellEditor cellEditor, IFigure figure)
	{
		// Works on a copy so translating to absolute coordinates leaves the figure's own bounds
		// untouched.
		Rectangle figureRect = figure.getBounds().getCopy();
		figure.translateToAbsolute(figureRect);
		cellEditor.getControl().setBounds(createCellEditorBounds(figureRect));
		cellEditor.getControl().setFont(getCellEditorFont(cellEditor, figureRect));
	}

	protected org.eclipse.swt.graphics.Rectangle createCellEditorBounds(Rectangle figureRect)
	{
		// Example: default height 10 at zoom 1.5 gives ceil(15) = 15, so the height is (int) 22.5
		// = 22. A figure 100 wide yields width 94.
		int height = (int) (computeScaledFontHeight(figureRect) * 1.5);
		return new org.eclipse.swt.graphics.Rectangle(figureRect.x + DEFAULT_CELL_EDITOR_X_OFFSET, figureRect.y
				+ DEFAULT_CELL_EDITOR_Y_OFFSET, figureRect.width - DEFAULT_CELL_EDITOR_WIDTH_OFFSET, height);
	}

	private Font getCellEditorFont(CellEditor cellEditor, Rectangle figureRect)
	{
		// Derives a font from the control's current font with only the height changed, allocated
		// through the wrapper's resource manager.
		return fpWrapper.getResourceManager().createFont(
				createFontWithHeight(cellEditor.getControl().getFont(), computeScaledFontHeight(figureRect)));
	}

	protected int computeScaledFontHeight(Rectangle figureRect)
	{
		// Example: default height 9 at zoom 0.75 gives ceil(6.75) = 7; rounding up keeps
		// fractional results from dropping to the lower size.
		return (int) Math.ceil(defaultCellEditorFontHeight * getZoom());
	}

	private double getZoom()
	{
		// Expects the editor's viewer to use a ScalableFreeformRootEditPart; any other root part
		// makes the cast throw.
		ScalableFreeformRootEditPart rootPart = (ScalableFreeformRootEditPart) fpWrapper.getEditor()
				.getGraphicalViewer().getRootEditPart();
		return rootPart.getZoomManager().getZoom();
	}

	private FontDescriptor createFontWithHeight(Font font, int fontHeight)
	{
		return FontDescriptor.createFrom(font).setHeight(fontHeight);
	}

	protected int getFontHeight(Font font)
	{
		int height = 0;
		// A font can carry several FontData entries. The maximum height wins, and a font with none
		// yields 0.
		for (FontData fd : font.getFontData())
		{
			height = Math.max(height, fd.getHeight());
		}
		return height;
	}

}
