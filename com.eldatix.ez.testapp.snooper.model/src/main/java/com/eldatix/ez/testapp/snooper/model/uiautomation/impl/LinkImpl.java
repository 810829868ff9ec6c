/*
 * Defines the link model object as an element with no added features; its only behaviour is
 * reporting the LINK literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Link;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Link</b></em>'.
 */
public class LinkImpl extends ElementImpl implements Link {
	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.LINK;
	}

} //LinkImpl
