/*
 * Defines the toolbar model object as a plain element with no added features, and reports the
 * TOOLBAR literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Toolbar</b></em>'.
 */
public class ToolbarImpl extends ElementImpl implements Toolbar {
	protected ToolbarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TOOLBAR;
	}

} //ToolbarImpl
