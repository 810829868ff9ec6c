/*
 * Defines the number picker model object as a container with no added features, so it keeps its
 * parent's behaviour and reports NUMBER_PICKER as its EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Number Picker</b></em>'.
 */
public class NumberPickerImpl extends ContainerImpl implements NumberPicker {
	protected NumberPickerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.NUMBER_PICKER;
	}

} //NumberPickerImpl
