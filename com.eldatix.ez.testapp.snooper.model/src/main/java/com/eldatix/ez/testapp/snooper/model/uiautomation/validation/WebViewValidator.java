package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.WebView}.
 */
public interface WebViewValidator {
	/**
	 * Takes no argument, so the checked view must be reachable from the implementation.
	 */
	boolean validate();
}
