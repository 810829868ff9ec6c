/*
 * Defines the keyboard model object as a drawable element with no features of its own, and reports
 * the KEYBOARD literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Keyboard</b></em>'.
 */
public class KeyboardImpl extends DrawableElementImpl implements Keyboard {
	protected KeyboardImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.KEYBOARD;
	}

} //KeyboardImpl
