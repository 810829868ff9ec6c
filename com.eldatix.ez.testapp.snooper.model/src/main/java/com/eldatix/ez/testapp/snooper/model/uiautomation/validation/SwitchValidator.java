package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Switch}.
 */
public interface SwitchValidator {
  /**
   * The default arrives as a String, so what counts as on or off is left open.
   */
  boolean validateDefaultValue( String value );
	boolean validate();
}
