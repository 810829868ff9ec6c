package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Key}.
 */
public interface KeyValidator {
	/**
	 * Takes no argument, so the checked key must be held by the implementing instance.
	 */
	boolean validate();
}
