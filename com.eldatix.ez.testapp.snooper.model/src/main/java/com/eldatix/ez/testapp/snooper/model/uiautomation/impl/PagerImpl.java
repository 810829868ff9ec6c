/*
 * Defines the pager model object as a kind of horizontal scroll view with no added features, and
 * reports the PAGER literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Pager;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Pager</b></em>'.
 */
public class PagerImpl extends HorizontalScrollViewImpl implements Pager {
	protected PagerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.PAGER;
	}

} //PagerImpl
