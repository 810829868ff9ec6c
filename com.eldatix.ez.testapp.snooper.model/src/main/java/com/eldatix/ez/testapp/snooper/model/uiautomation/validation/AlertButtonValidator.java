package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton}.
 */
public interface AlertButtonValidator {
	/**
	 * Takes no argument, so what it checks must be reachable from the implementing instance.
	 */
	boolean validate();
}
