package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues}.
 */
public interface PickerWheelWithRangedValuesValidator {
	/**
	 * Takes no argument, so the checked wheel must be reachable from the implementation.
	 */
	boolean validate();
}
