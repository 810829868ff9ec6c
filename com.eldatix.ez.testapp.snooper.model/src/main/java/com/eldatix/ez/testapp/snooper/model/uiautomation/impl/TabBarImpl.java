/*
 * Defines the tab bar model object as a plain element with no added features, and reports the
 * TAB_BAR literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Tab Bar</b></em>'.
 */
public class TabBarImpl extends ElementImpl implements TabBar {
	protected TabBarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TAB_BAR;
	}

} //TabBarImpl
