package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup}.
 */
public interface TableGroupValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which group rule failed.
	 */
	boolean validate();
}
