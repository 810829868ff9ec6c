package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Button</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class ButtonImpl extends ElementImpl implements Button {
	protected ButtonImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.BUTTON;
	}

} //ButtonImpl
