/*
 * Defines the status bar model object as a plain element with no added features, and reports the
 * STATUS_BAR literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Status Bar</b></em>'.
 */
public class StatusBarImpl extends ElementImpl implements StatusBar {
	protected StatusBarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.STATUS_BAR;
	}

} //StatusBarImpl
