package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues}.
 */
public interface ElementWithRangedValuesValidator {
  /**
   * Start and end are checked apart, so their ordering cannot be tested in either.
   */
  boolean validateStartValue( String value );
  boolean validateEndValue( String value );
	boolean validate();
}
