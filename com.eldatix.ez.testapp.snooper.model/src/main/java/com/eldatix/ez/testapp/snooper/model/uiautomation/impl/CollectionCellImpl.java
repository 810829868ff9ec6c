package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Collection Cell</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class CollectionCellImpl extends ElementImpl implements CollectionCell {
	protected CollectionCellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.COLLECTION_CELL;
	}

} //CollectionCellImpl
