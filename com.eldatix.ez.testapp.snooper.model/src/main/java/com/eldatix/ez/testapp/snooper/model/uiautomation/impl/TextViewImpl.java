/*
 * Defines the text view model object as a plain element with no added features, and reports the
 * TEXT_VIEW literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Text View</b></em>'.
 */
public class TextViewImpl extends ElementImpl implements TextView {
	protected TextViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TEXT_VIEW;
	}

} //TextViewImpl
