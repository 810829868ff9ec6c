/*
 * Declares a check on a picker's wheels, passed as an EList, plus a parameterless check of the
 * whole picker.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Picker}.
 */
public interface PickerValidator {
  /**
   * The list's element type admits only PickerWheelWithFiniteValues and its subtypes.
   */
  boolean validateWheels( EList<PickerWheelWithFiniteValues> value );
	boolean validate();
}
