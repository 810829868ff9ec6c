package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Container}.
 */
public interface ContainerValidator {
	/**
	 * Only a boolean comes back; callers cannot tell which container rule failed.
	 */
	boolean validate();
}
