package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Alert}.
 */
public interface AlertValidator {
	/**
	 * The result is only a boolean: callers learn pass or fail, not which rule failed.
	 */
	boolean validate();
}
