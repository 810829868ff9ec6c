package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Rect}.
 */
public interface RectValidator {
  /**
   * Width and height are checked apart, so an area or ratio rule cannot live here.
   */
  boolean validateWidth( int value );
  boolean validateHeight( int value );
	boolean validate();
}
