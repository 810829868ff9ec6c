/*
 * Records <caller>.setValue("<arg>"); with arg placed inside the quotes unchanged, e.g. field and
 * abc give field.setValue("abc");.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class SendKeysToElementCommand extends SnooperRecordingCommand {
	
	public SendKeysToElementCommand(String callerVariableName, String arg) {
		super(new StringBuilder(String.valueOf(callerVariableName)).append(".setValue(\"").append(arg).append("\");").toString());
	}
}
