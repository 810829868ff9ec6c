package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard}.
 */
public interface KeyboardValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which keyboard rule failed.
	 */
	boolean validate();
}
