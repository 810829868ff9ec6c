/*
 * Defines the text field model object as a plain element with no added features, and reports the
 * TEXT_FIELD literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Text Field</b></em>'.
 */
public class TextFieldImpl extends ElementImpl implements TextField {
	protected TextFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TEXT_FIELD;
	}

} //TextFieldImpl
