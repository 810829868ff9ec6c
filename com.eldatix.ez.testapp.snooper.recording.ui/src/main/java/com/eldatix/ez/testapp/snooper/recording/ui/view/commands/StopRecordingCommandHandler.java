/*
 * Handler that stops recording on the active snooper editor's session and is enabled only while
 * that session is recording, so it and the start handler are never enabled at the same time.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.commands.ExecutionException;

public class StopRecordingCommandHandler extends AbstractRecordingCommandHandler {

	@Override
	protected Object doExecute(SnooperRecordingSession recordingSession) throws ExecutionException {

		recordingSession.stopRecording();
		return null;
	}

	@Override
	protected boolean isEnabled(SnooperRecordingSession recordingSession) {

		return recordingSession.isRecording();
	}
}
