/*
 * Pairs an SWT label with a bordered text box and forwards every text change to an
 * ILabelTextBehavior. The label text is read from the configuration once, during createControl.
 * createControl must run before fitIntoGridLayout or setFocus, because both use the controls
 * without a null check. Before then, getTextValue returns an empty string.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class LabelTextField {
	public interface ILabelTextBehavior {

		void textModified(ModifyEvent e);

	}

	public interface ILabelTextConfiguration {

		String getLabelText();

	}

	private final ILabelTextConfiguration configuration;
	private final ILabelTextBehavior behavior;
	protected Label label;
	protected Text text;

	public LabelTextField(ILabelTextConfiguration configuration, ILabelTextBehavior behavior) {
		this.configuration = configuration;
		this.behavior = behavior;
	}

	public String getTextValue() {
		if (text == null) {
			return "";
		}

		return text.getText();
	}

	public void createControl(Composite composite) {
		label = new Label(composite, SWT.NONE);
		label.setText(configuration.getLabelText());

		text = new Text(composite, SWT.BORDER);
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				behavior.textModified(e);
			}
		});
	}

	public void fitIntoGridLayout(int columns) {
		// With 3 columns, the label spans 1 cell and the text spans 2, so the pair fills a whole
		// row.
		assert columns > 2;

		label.setLayoutData(gridDataForLabel(1));
		text.setLayoutData(gridDataForText(columns - 1));
	}

	protected GridData gridDataForLabel(int span) {
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = span;

		return gd;
	}

	protected GridData gridDataForText(int span) {
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		// The text stretches across its own cells but takes no extra width when the parent grows.
		gd.grabExcessHorizontalSpace = false;
		gd.horizontalSpan = span;

		return gd;
	}

	public void setFocus() {
		text.setFocus();
	}

}
