package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar}.
 */
public interface RatingBarValidator {
	/**
	 * Takes no argument, so the checked bar must be held by the implementing instance.
	 */
	boolean validate();
}
