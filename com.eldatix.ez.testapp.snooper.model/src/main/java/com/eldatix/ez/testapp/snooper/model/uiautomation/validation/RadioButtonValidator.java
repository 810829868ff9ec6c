package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton}.
 */
public interface RadioButtonValidator {
	/**
	 * Only pass or fail is reported; no reason or failing feature is returned.
	 */
	boolean validate();
}
