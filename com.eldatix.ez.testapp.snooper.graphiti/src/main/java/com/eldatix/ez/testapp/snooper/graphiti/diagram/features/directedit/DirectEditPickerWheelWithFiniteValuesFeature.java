/*
 * Edits picker wheels that have a fixed list of values through a drop-down editor. The constructor
 * creates an inner PossibleValuesProvider and installs it on the drop-down editor provider.
 * canDirectEdit stores the current editing context in that provider before any other check. When
 * the combo box is later created or given a value, it asks the provider, which reads the wheel's
 * available values from that context's business object. canDirectEdit must therefore run before
 * the editor is created.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;

public class DirectEditPickerWheelWithFiniteValuesFeature extends SnooperDirectEditFeature
{

	private final PossibleValuesProvider possibleValuesProvider;

	public DirectEditPickerWheelWithFiniteValuesFeature(final IFeatureProvider fp)
	{
		this(fp, new ScaledDropDownEditorProvider(fp), new ElementValueSetter(fp));
	}

	DirectEditPickerWheelWithFiniteValuesFeature(final IFeatureProvider fp,
			final ScaledDropDownEditorProvider cellEditorProvider, final ElementValueSetter valueSetter)
	{
		super(fp, cellEditorProvider, valueSetter);
		possibleValuesProvider = createPossibleValuesProvider();
	}

	private PossibleValuesProvider createPossibleValuesProvider()
	{
		PossibleValuesProvider possibleValuesProvider = new PossibleValuesProvider();
		((ScaledDropDownEditorProvider) cellEditorProvider).setPossibleValuesProvider(possibleValuesProvider);
		return possibleValuesProvider;
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context)
	{
		// Stored even when the superclass then returns false, so the provider always refers to the
		// most recently queried context.
		possibleValuesProvider.setDirectEditingContext(context);
		return super.canDirectEdit(context);
	}

	@Override
	protected boolean canEditEnabledElement(final Element element)
	{
		return element instanceof PickerWheelWithFiniteValues;
	}

	public String[] getPossibleValues(IDirectEditingContext context)
	{
		PickerWheelWithFiniteValues pickerWheel = (PickerWheelWithFiniteValues) getUIABusinessObject(context);
		EList<String> availableValues = pickerWheel.getAvailableValues();
		// Copies the EMF list into an array in list order; combo indexes correspond to these
		// positions.
		return availableValues.toArray(new String[availableValues.size()]);
	}

	/**
	 * Non-static inner class, so get can call the enclosing feature's getPossibleValues.
	 */
	private class PossibleValuesProvider implements Provider<String[]>
	{

		/**
		 * Null until the first canDirectEdit call.
		 */
		private IDirectEditingContext directEditingContext;

		@Override
		public String[] get()
		{
			return getPossibleValues(directEditingContext);
		}

		void setDirectEditingContext(IDirectEditingContext directEditingContext)
		{
			this.directEditingContext = directEditingContext;
		}

	}

}
