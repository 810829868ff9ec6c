package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Link}.
 */
public interface LinkValidator {
  /**
   * The URL arrives as a plain String, so any format check is up to the implementation.
   */
  boolean validateUrl( String value );
	boolean validate();
}
