/*
 * Defines the scroll view model object as a plain element with no features of its own, and reports
 * the SCROLL_VIEW literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Scroll View</b></em>'.
 */
public class ScrollViewImpl extends ElementImpl implements ScrollView {
	protected ScrollViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.SCROLL_VIEW;
	}

} //ScrollViewImpl
