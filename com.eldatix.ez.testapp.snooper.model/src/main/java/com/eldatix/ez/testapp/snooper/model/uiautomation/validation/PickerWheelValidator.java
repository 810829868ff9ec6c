package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel}.
 */
public interface PickerWheelValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which wheel rule failed.
	 */
	boolean validate();
}
