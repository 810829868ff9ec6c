/*
 * Handler that empties the presenter's recorded commands once the user confirms in a question
 * dialog; it returns null whatever the answer.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class ClearRecordingCommandHandler extends AbstractEditorIndependentRecordingCommandHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		if (agreeToClearInteractions()) {
			getSnooperMementoPresenter().clearRecordedCommands();
		}

		return null;
	}

	private boolean agreeToClearInteractions() {

		// The question is shown with an empty string array as its third argument; a result of 0
		// counts as consent, and any other result leaves the recording untouched.
		if (eclipsePlatformHelper.getMessageDisplayer().displayQuestion(
				SnooperRecordingUIMessages.ClearRecordingCommandsHandler_ClrearRecordedInteractions_Title,
				SnooperRecordingUIMessages.ClearRecordingCommandsHandler_ClrearRecordedInteractions_Question,
				new String[0]) == 0) {
			return true;
		} else {
			return false;
		}
	}

}
