package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Alert;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Alert</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class AlertImpl extends ElementImpl implements Alert {
	protected AlertImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.ALERT;
	}

} //AlertImpl
