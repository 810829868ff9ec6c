/*
 * Defines the radio button model object as a button subtype with no added features, and reports
 * the RADIO_BUTTON literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Radio Button</b></em>'.
 */
public class RadioButtonImpl extends ButtonImpl implements RadioButton {
	protected RadioButtonImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.RADIO_BUTTON;
	}

} //RadioButtonImpl
