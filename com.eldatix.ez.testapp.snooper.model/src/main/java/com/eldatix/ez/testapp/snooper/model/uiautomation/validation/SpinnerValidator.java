package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner}.
 */
public interface SpinnerValidator {
	/**
	 * Takes no argument, so the checked spinner must be held by the implementing instance.
	 */
	boolean validate();
}
