package com.eldatix.ez.testapp.snooper.graphiti.errros;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

/**
 * This class is responsible for displaying messages on the GUI.
 * 
 *
 */
public class MessageDisplayer {

	/**
	 * Display the error dialog with the provided {@link IStatus}("Show Details>>" button included).
	 *  
	 * @param title
	 * @param status
	 */
	public void displayMessage(final String title, final IStatus status) {
		// Runs asynchronously on the UI thread, so it may be called from any thread. It returns
		// before the dialog is shown.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				// AUTOMATED_MODE is a static JFace flag. It is switched off so the dialog really
				// opens, and the finally block restores it even if opening fails.
				boolean initialAutomatedMode = ErrorDialog.AUTOMATED_MODE;
				ErrorDialog.AUTOMATED_MODE = false;
				try {
					ErrorDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), title, null, status);
				} finally {
					ErrorDialog.AUTOMATED_MODE = initialAutomatedMode;
				}
			}
		});
	}
	
	/**
	 * Display question to the user. 
	 * Rules for the button names:
	 * If buttonLabels is null or empty, the default buttons (Yes/No) is created.
	 * The first button is the default choice.
	 * @param title - dialog message title
	 * @param question - question
	 * @param buttonLabels - button names
	 * @return int - index of the pressed button
	 */
	public int displayQuestion(String title, String question, String... buttonLabels) {
		String[] buttons = getButtonLabels(buttonLabels);
		// The dialog has no parent shell. Default button index 0 makes the first label the default
		// choice.
		MessageDialog dialog =
				new MessageDialog(null,
						title,
						null,
						question,
						MessageDialog.QUESTION,
						buttons,
						0);
		// Blocks until the dialog closes. Unlike displayMessage, this must be called on the UI
		// thread.
		return dialog.open();
	}

	private String[] getButtonLabels(String... buttonLabels) {
		return (buttonLabels == null ||
				buttonLabels.length == 0) ?
						new String[]{SnooperGraphitiMessages.MessageDisplayer_Yes_Label,
							SnooperGraphitiMessages.MessageDisplayer_No_Label}
						: buttonLabels;
	}
}
