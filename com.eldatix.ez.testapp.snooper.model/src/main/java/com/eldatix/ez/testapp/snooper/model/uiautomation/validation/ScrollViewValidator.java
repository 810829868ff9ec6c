package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView}.
 */
public interface ScrollViewValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which scroll view rule failed.
	 */
	boolean validate();
}
