/*
 * Drawable element that holds only finite-value wheels, not ranged ones.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import org.eclipse.emf.common.util.EList;

public interface Picker extends DrawableElement {
	EList<PickerWheelWithFiniteValues> getWheels();
}
