/*
 * Defines the static text model object as a plain element with no features of its own, and reports
 * the STATIC_TEXT literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Static Text</b></em>'.
 */
public class StaticTextImpl extends ElementImpl implements StaticText {
	protected StaticTextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.STATIC_TEXT;
	}

} //StaticTextImpl
