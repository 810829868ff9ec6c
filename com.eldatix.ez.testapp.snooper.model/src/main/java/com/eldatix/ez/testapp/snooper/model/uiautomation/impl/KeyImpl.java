/*
 * A concrete key element that adds nothing to ElementImpl. It only names KEY as the static EClass
 * that reflection sees.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Key;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Key</b></em>'.
 */
public class KeyImpl extends ElementImpl implements Key {
	protected KeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.KEY;
	}

} //KeyImpl
