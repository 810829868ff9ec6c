/*
 * Defines the navigation bar model object as a plain element with no features of its own, and
 * reports the NAVIGATION_BAR literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Navigation Bar</b></em>'.
 */
public class NavigationBarImpl extends ElementImpl implements NavigationBar {
	protected NavigationBarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.NAVIGATION_BAR;
	}

} //NavigationBarImpl
