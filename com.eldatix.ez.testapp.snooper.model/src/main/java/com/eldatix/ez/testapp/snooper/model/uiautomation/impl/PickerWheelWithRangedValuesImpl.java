/*
 * Models a picker wheel whose values lie in a range, reusing every feature of the ranged-value
 * element parent and only reporting PICKER_WHEEL_WITH_RANGED_VALUES as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Picker Wheel With Ranged Values</b></em>'.
 */
public class PickerWheelWithRangedValuesImpl extends ElementWithRangedValuesImpl implements PickerWheelWithRangedValues {
	protected PickerWheelWithRangedValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.PICKER_WHEEL_WITH_RANGED_VALUES;
	}

} //PickerWheelWithRangedValuesImpl
