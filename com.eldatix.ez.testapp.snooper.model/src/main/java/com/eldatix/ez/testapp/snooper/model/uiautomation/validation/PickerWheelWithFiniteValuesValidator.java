package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues}.
 */
public interface PickerWheelWithFiniteValuesValidator {
  /**
   * Sees only the original value, not the wheel's available values it might belong to.
   */
  boolean validateOriginalValue( String value );
	boolean validate();
}
