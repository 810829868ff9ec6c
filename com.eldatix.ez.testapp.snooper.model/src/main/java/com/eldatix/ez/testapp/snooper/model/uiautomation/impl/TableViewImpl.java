/*
 * Defines the table view model object as a plain element with no added features, and reports the
 * TABLE_VIEW literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.TableView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Table View</b></em>'.
 */
public class TableViewImpl extends ElementImpl implements TableView {
	protected TableViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TABLE_VIEW;
	}

} //TableViewImpl
