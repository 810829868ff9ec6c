/*
 * Element that offers a fixed list of values and a selected index.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import org.eclipse.emf.common.util.EList;

public interface ElementWithFiniteValues extends Element {
	EList<String> getAvailableValues();

	int getSelectionIndex();

	/**
	 * Nothing in this interface ties the index to the list's bounds.
	 */
	void setSelectionIndex(int selectionIndex);
}
