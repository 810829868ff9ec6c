/*
 * Wheel whose values lie between a start and an end.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface PickerWheelWithRangedValues extends ElementWithRangedValues, PickerWheel {

}
