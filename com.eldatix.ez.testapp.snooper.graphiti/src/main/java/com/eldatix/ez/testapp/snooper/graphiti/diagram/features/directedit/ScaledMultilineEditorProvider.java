/*
 * Provides a multiline, wrapping text editor that fills the figure minus the base margins. Its
 * font still scales with zoom through the base class.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.internal.parts.directedit.TextCellEditor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

public class ScaledMultilineEditorProvider extends ScaledCellEditorProvider
{

    public ScaledMultilineEditorProvider(IFeatureProvider featureProvider)
    {
        super(featureProvider);
    }

    @Override
    protected CellEditor doCreateCellEditor(Composite parent)
    {
        // SWT.MULTI with SWT.WRAP lets the text span several lines and wrap at the editor width.
        return new TextCellEditor(parent, SWT.MULTI | SWT.WRAP)
        {

            @Override
            protected void doSetValue(Object value)
            {
                // A null value, which getInitialValue returns when there is no element, leaves the
                // current text instead of reaching the superclass.
                if (value == null)
                {
                    return;
                }
                super.doSetValue(value);
            }

        };
    }

    @Override
    protected Rectangle createCellEditorBounds(org.eclipse.draw2d.geometry.Rectangle figureRect)
    {
        // Unlike the base, the height follows the figure: a 100x40 figure at 10,10 gives an editor
        // at 12,12 sized 94x34.
        return new Rectangle(figureRect.x + DEFAULT_CELL_EDITOR_X_OFFSET, figureRect.y + DEFAULT_CELL_EDITOR_Y_OFFSET,
                figureRect.width - DEFAULT_CELL_EDITOR_WIDTH_OFFSET, figureRect.height
                        - DEFAULT_CELL_EDITOR_HEIGHT_OFFSET);
    }

}
