package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Window}.
 */
public interface WindowValidator {
  /**
   * Sees one window's flag only, so a rule about how many windows are main cannot live here.
   */
  boolean validateMainAppWindow( boolean value );
	boolean validate();
}
