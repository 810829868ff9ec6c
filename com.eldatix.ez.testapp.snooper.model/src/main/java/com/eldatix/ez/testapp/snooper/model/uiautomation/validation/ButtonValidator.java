package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Button}.
 */
public interface ButtonValidator {
	/**
	 * Takes no argument, so the checked button must be held by the implementing instance.
	 */
	boolean validate();
}
