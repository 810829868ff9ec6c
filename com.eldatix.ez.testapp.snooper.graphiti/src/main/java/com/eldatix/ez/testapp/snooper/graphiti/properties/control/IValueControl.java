/*
 * Common contract through which property sections read, write and lock a string value in an SWT
 * control, and learn when the user commits it by traversing out.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.control;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;

public interface IValueControl<T extends Control> {

	public T getControl();
	
	public void setEditable(boolean editable);
	
	public void clearSelection();
	
	public void setValue(String value);
	
	public String getValue();

	public void installValueChangeListener(Listener listener);

}
