/*
 * Adapts a StyledText to the value control contract. Values go straight to and from the widget
 * text, with no remembered value and no Escape handling, and change listeners hook traversal
 * events.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.control;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Listener;

public class TextValueControl implements IValueControl<StyledText> {

	private final StyledText text;
	
	public TextValueControl(StyledText text) {
		this.text = text;
	}
	
	@Override
	public StyledText getControl() {
		return text;
	}

	@Override
	public void setEditable(boolean editable) {
		text.setEditable(editable);
	}
	
	public void clearSelection() {
		// Puts the caret at offset 0 with an empty selection, which drops any highlighted text.
		text.setSelection(0);
	}

	@Override
	public void setValue(String value) {
		text.setText(value);
	}

	@Override
	public String getValue() {
		return text.getText();
	}

	@Override
	public void installValueChangeListener(Listener listener) {
		text.addListener(SWT.Traverse, listener);
	}

}
