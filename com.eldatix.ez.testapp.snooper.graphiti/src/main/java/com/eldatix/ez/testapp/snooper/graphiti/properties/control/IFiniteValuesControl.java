/*
 * Extends the value control contract with a way to replace the list of choices the user can pick
 * from.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.control;

import java.util.List;

import org.eclipse.swt.widgets.Control;

public interface IFiniteValuesControl<C extends Control> extends IValueControl<C> {
	
	public void setAvailableValues(List<String> values);

}
