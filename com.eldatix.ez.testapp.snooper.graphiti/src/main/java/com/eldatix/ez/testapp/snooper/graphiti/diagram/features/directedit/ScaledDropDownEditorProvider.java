/*
 * Supplies a combo-box editor whose items and selection both come from a Provider.
 * setPossibleValuesProvider must be called before createCellEditor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;

import java.util.Arrays;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.widgets.Composite;

public class ScaledDropDownEditorProvider extends ScaledCellEditorProvider
{

	private Provider<String[]> possibleValuesProvider;

	public ScaledDropDownEditorProvider(IFeatureProvider featureProvider)
	{
		super(featureProvider);
	}

	public void setPossibleValuesProvider(Provider<String[]> possibleValuesProvider)
	{
		this.possibleValuesProvider = possibleValuesProvider;
	}

	@Override
	protected CellEditor doCreateCellEditor(Composite parent)
	{
		return new ComboBoxCellEditor(parent, possibleValuesProvider.get())
		{

			@Override
			protected void doSetValue(Object value)
			{
				// Maps the incoming string to its index in a freshly fetched list. A value not in
				// the list leaves the selection unchanged. Example: items {"A","B"} with value "B"
				// selects index 1.
				int valueIndex = Arrays.asList(possibleValuesProvider.get()).indexOf(value);
				if (valueIndex < 0)
				{
					return;
				}
				super.doSetValue(valueIndex);
			}

		};
	}

}
