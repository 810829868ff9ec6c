/*
 * Action that copies the selected recorded commands to the system clipboard as text, one Java
 * statement per line. The base class supplies the selection when the action runs. This class joins
 * the statements and writes them through a short-lived SWT clipboard on the workbench display.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoPresenter;

import java.util.List;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.PlatformUI;

public class CopyCommandsAction extends RecordedCommandsAction {

	public CopyCommandsAction(SnooperMementoPresenter presenter) {

		super(presenter, SnooperRecordingUIMessages.SnooperRecordingView_CopyActionName);
	}

	@Override
	protected void performAction(List<SnooperRecordingCommand> recordedCommands) {

		StringBuilder contentBuilder = new StringBuilder();

		for (SnooperRecordingCommand command : recordedCommands) {

			contentBuilder.append(command.getJavaStatement());
			// Every statement, including the last, ends with a newline, so statements a and b give
			// "a\nb\n", and an empty selection gives an empty string.
			contentBuilder.append("\n");
		}

		setClipboardContent(contentBuilder.toString());
	}

	protected void setClipboardContent(String content) {

		Clipboard clipboard = createClipboard();

		try {

			clipboard.setContents(new Object[] { content }, new Transfer[] { TextTransfer.getInstance() });

		} finally {

			// The clipboard holds native resources, so it is disposed in finally, even when
			// setting the contents throws.
			clipboard.dispose();

		}
	}

	@Override
	public String getCommandIconKey() {

		return "com.eldatix.ez.testapp.snooper.recording.ui:icon:copy_commands_enabled";
	}

	private Clipboard createClipboard() {

		return new Clipboard(PlatformUI.getWorkbench().getDisplay());
	}
}
