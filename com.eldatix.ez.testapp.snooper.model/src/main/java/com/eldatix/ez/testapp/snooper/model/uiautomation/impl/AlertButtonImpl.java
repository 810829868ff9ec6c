package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Alert Button</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class AlertButtonImpl extends ButtonImpl implements AlertButton {
	protected AlertButtonImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.ALERT_BUTTON;
	}

} //AlertButtonImpl
