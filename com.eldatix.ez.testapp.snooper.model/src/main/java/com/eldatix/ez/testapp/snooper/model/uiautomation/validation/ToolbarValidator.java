package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar}.
 */
public interface ToolbarValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which toolbar rule failed.
	 */
	boolean validate();
}
