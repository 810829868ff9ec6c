/*
 * A concrete horizontal scroll view with no features of its own. It differs from ScrollViewImpl
 * only in giving HORIZONTAL_SCROLL_VIEW as its static EClass.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Horizontal Scroll View</b></em>'.
 */
public class HorizontalScrollViewImpl extends ScrollViewImpl implements HorizontalScrollView {
	protected HorizontalScrollViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.HORIZONTAL_SCROLL_VIEW;
	}

} //HorizontalScrollViewImpl
