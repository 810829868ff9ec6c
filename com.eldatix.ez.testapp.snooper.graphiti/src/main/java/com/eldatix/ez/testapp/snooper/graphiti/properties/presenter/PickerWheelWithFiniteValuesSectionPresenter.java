/*
 * Extends the generic presenter to fill a picker wheel view with its list of choices and its
 * original value before the shared fields.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.presenter;

import com.eldatix.ez.testapp.snooper.graphiti.properties.view.IPickerWheelWithFiniteValuesView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class PickerWheelWithFiniteValuesSectionPresenter extends
		GenericElementSectionPresenter<IPickerWheelWithFiniteValuesView> {

	@Override
	protected void refreshElement(Element uiElement, PictogramElement pe) {
		// The choices and original value reach the view before the base method sets the current
		// value and the other shared fields. The cast requires a PickerWheelWithFiniteValues.
		assert (uiElement instanceof PickerWheelWithFiniteValues);
		PickerWheelWithFiniteValues pickerWheel = (PickerWheelWithFiniteValues) uiElement;
		view.setAvailableValues(pickerWheel.getAvailableValues());
		view.setOriginalValue(pickerWheel.getOriginalValue());
		super.refreshElement(uiElement, pe);
		
	}
}
