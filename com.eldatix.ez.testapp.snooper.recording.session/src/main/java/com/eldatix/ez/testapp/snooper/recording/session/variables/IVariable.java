/*
 * A named variable for an element that can report whether the recording session has used it.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables;

public interface IVariable {

	public String getName();

	public boolean isUsedInRecordingSession();

}
