package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText}.
 */
public interface StaticTextValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which text rule failed.
	 */
	boolean validate();
}
