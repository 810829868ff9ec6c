/*
 * A concrete image element that adds nothing to ElementImpl. It only names IMAGE as the static
 * EClass that reflection sees.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Image;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Image</b></em>'.
 */
public class ImageImpl extends ElementImpl implements Image {
	protected ImageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.IMAGE;
	}

} //ImageImpl
