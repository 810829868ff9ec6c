package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Location}.
 */
public interface LocationValidator {
  /**
   * Each coordinate is checked alone, so no rule can relate x to y here.
   */
  boolean validateX( int value );
  boolean validateY( int value );
	boolean validate();
}
