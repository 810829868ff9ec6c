/*
 * Defines the rating bar model object as a static text subtype with no added features, and reports
 * the RATING_BAR literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Rating Bar</b></em>'.
 */
public class RatingBarImpl extends StaticTextImpl implements RatingBar {
	protected RatingBarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.RATING_BAR;
	}

} //RatingBarImpl
