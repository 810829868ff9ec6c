/*
 * Defines the table group model object as a plain element with no features of its own, and reports
 * the TABLE_GROUP literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Table Group</b></em>'.
 */
public class TableGroupImpl extends ElementImpl implements TableGroup {
	protected TableGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TABLE_GROUP;
	}

} //TableGroupImpl
