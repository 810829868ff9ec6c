/*
 * Wheel with a finite list of values that also keeps an original value.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface PickerWheelWithFiniteValues extends ElementWithFiniteValues, PickerWheel {

	String getOriginalValue();

	void setOriginalValue(String originalValue);

}
