/*
 * Builds a small SWT dialog in the constructor: a URL text field and a read-only platform combo
 * laid out in two columns, with an OK button spanning both. open centers the dialog and shows it
 * without waiting. The getters read the widgets directly, so they only work before the OK button's
 * second listener disposes of the shell.
 */
package com.eldatix.ez.testapp.snooper.integration.menus;

import com.eldatix.ez.testapp.capabilities.PlatformName;
import com.eldatix.ez.testapp.snooper.integration.impl.SnoopWebApplicationOKSelectionListener;
import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The input of the "snoop web application" command: a modal window with the application URL and
 * the platform name. Its OK button carries SnoopWebApplicationOKSelectionListener, which reads
 * both through the getters and starts the web snooping; the window closes after it.
 */
public class SnoopWebApplicationMenuData {

	private final Shell shell;
	private final Text applicationURLText;
	private final Combo platformNameCombo;

	public SnoopWebApplicationMenuData(Shell parentShell) {
		// APPLICATION_MODAL blocks input to the application's other windows while this one is
		// open.
		shell = new Shell(parentShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		// like a JFace window, the shell's data is the object that made it
		shell.setData(this);
		shell.setText(IntegrationPluginMessages.SnoopWebApplicationMenuData_Title);
		shell.setLayout(new GridLayout(2, false));

		new Label(shell, SWT.NONE).setText(IntegrationPluginMessages.SnoopWebApplicationMenuData_URLLabel);
		applicationURLText = new Text(shell, SWT.SINGLE | SWT.BORDER);
		// A width hint of 320 pixels for the URL field; the height stays at its default.
		applicationURLText.setLayoutData(new GridData(320, SWT.DEFAULT));

		new Label(shell, SWT.NONE).setText(IntegrationPluginMessages.SnoopWebApplicationMenuData_PlatformLabel);
		platformNameCombo = new Combo(shell, SWT.READ_ONLY);
		for (PlatformName platformName : PlatformName.values()) {
			platformNameCombo.add(platformName.getName());
		}
		// Read-only combo with the first platform preselected, so getPlatformName returns a listed
		// name even if the user never chooses one.
		platformNameCombo.select(0);

		Button okButton = new Button(shell, SWT.PUSH);
		okButton.setText(IDialogConstants.OK_LABEL);
		okButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false, 2, 1));
		// The OK listener runs first, while the fields can still be read; then the window closes.
		okButton.addSelectionListener(new SnoopWebApplicationOKSelectionListener(this));
		okButton.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> shell.dispose()));
		// Pressing Enter triggers OK.
		shell.setDefaultButton(okButton);
		// Packing here fixes the size that open later uses to center the window.
		shell.pack();
	}

	/**
	 * Shows the window over the middle of its parent and returns at once; OK, Escape or closing the
	 * window ends it.
	 */
	public void open() {
		Rectangle parent = shell.getParent().getBounds();
		Point size = shell.getSize();
		// Centered across and one third down: a 1200x900 parent at (0,0) and a 400x150 window give
		// (400, 250).
		shell.setLocation(parent.x + (parent.width - size.x) / 2, parent.y + (parent.height - size.y) / 3);
		shell.open();
	}

	public String getApplicationURL() {
		// Blanks typed or pasted around the URL are removed.
		return applicationURLText.getText().trim();
	}

	public String getPlatformName() {
		return platformNameCombo.getText();
	}
}
