package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.WebView;

import org.eclipse.emf.ecore.EClass;

/**
 * Model object representing a WebView on a mobile device screen
 */
public class WebViewImpl extends ScrollViewImpl implements WebView {
	protected WebViewImpl() {
		super();
	}

	/**
	 * Overrides ScrollViewImpl so reflection reports WebView, not ScrollView.
	 */
	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.WEB_VIEW;
	}
}
