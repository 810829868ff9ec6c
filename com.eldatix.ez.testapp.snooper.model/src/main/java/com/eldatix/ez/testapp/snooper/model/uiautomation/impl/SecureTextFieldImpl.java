/*
 * Defines the secure text field model object as a text field subtype with no features of its own,
 * and reports SECURE_TEXT_FIELD as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Secure Text Field</b></em>'.
 */
public class SecureTextFieldImpl extends TextFieldImpl implements SecureTextField {
	protected SecureTextFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.SECURE_TEXT_FIELD;
	}

} //SecureTextFieldImpl
