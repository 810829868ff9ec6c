package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar}.
 */
public interface SearchBarValidator {
	/**
	 * Takes no argument, so the checked bar must be reachable from the implementation.
	 */
	boolean validate();
}
