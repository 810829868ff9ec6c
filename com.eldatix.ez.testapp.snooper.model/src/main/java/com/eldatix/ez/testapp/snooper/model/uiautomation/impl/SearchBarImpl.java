/*
 * Defines the search bar model object as a text field subtype with no added features, and reports
 * the SEARCH_BAR literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Search Bar</b></em>'.
 */
public class SearchBarImpl extends TextFieldImpl implements SearchBar {
	protected SearchBarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.SEARCH_BAR;
	}

} //SearchBarImpl
