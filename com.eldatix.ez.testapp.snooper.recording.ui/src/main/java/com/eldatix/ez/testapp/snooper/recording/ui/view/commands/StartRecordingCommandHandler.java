/*
 * Handler that starts recording on the active snooper editor's session, which the base class
 * resolves.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.commands.ExecutionException;

public class StartRecordingCommandHandler extends AbstractRecordingCommandHandler {

	@Override
	protected Object doExecute(SnooperRecordingSession recordingSession) throws ExecutionException {

		recordingSession.startRecording();
		return null;
	}

	@Override
	protected boolean isEnabled(SnooperRecordingSession recordingSession) {

		// Enabled only while the session is not already recording, the opposite of the stop
		// handler.
		return !recordingSession.isRecording();
	}

}
