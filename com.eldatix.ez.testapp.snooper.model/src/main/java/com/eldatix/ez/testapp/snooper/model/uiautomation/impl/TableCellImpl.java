/*
 * Defines the table cell model object as a plain element with no added features, and reports the
 * TABLE_CELL literal as its static EMF class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Table Cell</b></em>'.
 */
public class TableCellImpl extends ElementImpl implements TableCell {
	protected TableCellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.TABLE_CELL;
	}

} //TableCellImpl
