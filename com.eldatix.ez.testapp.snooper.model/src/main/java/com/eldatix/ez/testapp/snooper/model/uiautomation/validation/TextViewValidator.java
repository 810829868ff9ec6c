package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.TextView}.
 */
public interface TextViewValidator {
	/**
	 * Takes no argument, so the checked view must be held by the implementing instance.
	 */
	boolean validate();
}
