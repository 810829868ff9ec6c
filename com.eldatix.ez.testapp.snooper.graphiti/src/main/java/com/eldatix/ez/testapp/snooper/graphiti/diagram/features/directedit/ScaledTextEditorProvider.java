/*
 * Supplies a single-line Graphiti text cell editor that uses the base class's zoom-scaled font and
 * bounds 1.5 times the font height.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.internal.parts.directedit.TextCellEditor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class ScaledTextEditorProvider extends ScaledCellEditorProvider
{

	ScaledTextEditorProvider(IFeatureProvider featureProvider)
	{
		super(featureProvider);
	}

	@Override
	protected CellEditor doCreateCellEditor(Composite parent)
	{
		return new TextCellEditor(parent)
		{
			@Override
			protected void doSetValue(Object value)
			{
				// A null value is skipped, so the editor keeps its text when no initial value
				// exists.
				if (value == null)
				{
					return;
				}
				super.doSetValue(value);
			}
		};
	}

}
