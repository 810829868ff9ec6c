/*
 * Defines the spinner model object as a container with no added features, so it keeps its parent's
 * behaviour and reports SPINNER as its EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Spinner</b></em>'.
 */
public class SpinnerImpl extends ContainerImpl implements Spinner {
	protected SpinnerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.SPINNER;
	}

} //SpinnerImpl
