package com.eldatix.ez.testapp.snooper.recording.session;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

/**
 * This is an interface that client of {@link SnooperRecordingSession recording session} may implement when
 * willing to be notified of recording session state changes. 
 * 
 *
 */
public interface IRecordingSessionChangeListener {

	/**
	 * This method is called when a command is added to session of recorded command.
	 * It is the responsibility of the client of the {@link SnooperRecordingSession recording session} to
	 * add the listener to the session and to implement this method - 
	 * the session won't do it on behalf of the client
	 * @param cmd the recorded command that was added.
	 */
	public void commandAdded(SnooperRecordingCommand cmd);
	
}
