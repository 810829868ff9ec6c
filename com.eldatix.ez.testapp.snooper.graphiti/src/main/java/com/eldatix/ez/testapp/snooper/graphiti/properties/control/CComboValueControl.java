/*
 * Wraps a CCombo as a finite-values control. setValue records the value as the last committed one
 * and shows it, while getValue returns whatever text the combo holds now, including unconfirmed
 * typing. An Escape traversal puts the recorded value back. Value-change listeners hook the same
 * Traverse event after the constructor's Escape handler.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.control;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class CComboValueControl implements IFiniteValuesControl<CCombo> {
	
	private final CCombo combo;
	/**
	 * Last value passed to setValue, which Escape restores; null until setValue is first called.
	 */
	private String currentValue;
	
	public CComboValueControl(CCombo combo) {
		this.combo = combo;
		this.combo.addListener(SWT.Traverse, new TraverseEscapeListener());
	}
	
	@Override
	public CCombo getControl() {
		return combo;
	}

	@Override
	public void setEditable(boolean editable) {
		// Disables the whole widget rather than only blocking typing, so the drop-down cannot be
		// used either.
		combo.setEnabled(editable);
	}
	
	public void clearSelection() {
		combo.clearSelection();
	}

	@Override
	public void setValue(String value) {
		currentValue = value;
		combo.setText(value);
	}
	
	@Override
	public String getValue() {
		return combo.getText();
	}

	@Override
	public void setAvailableValues(List<String> values) {
		combo.setItems(values.toArray(new String[values.size()]));
	}

	@Override
	public void installValueChangeListener(Listener listener) {
		// Fires on every traversal, such as Tab, Return or Escape. SWT calls listeners in the
		// order they were added, so on Escape these listeners already see the restored text.
		combo.addListener(SWT.Traverse, listener);
	}
	
	private class TraverseEscapeListener implements Listener {

		@Override
		public void handleEvent(Event event) {
			if (event.detail==SWT.TRAVERSE_ESCAPE) {
				combo.setText(currentValue);
			}
		}
		
	}
}
