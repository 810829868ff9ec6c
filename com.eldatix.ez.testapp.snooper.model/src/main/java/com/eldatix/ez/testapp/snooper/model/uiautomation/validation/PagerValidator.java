package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Pager}.
 */
public interface PagerValidator {
	/**
	 * Takes no argument, so the checked pager must be held by the implementing instance.
	 */
	boolean validate();
}
