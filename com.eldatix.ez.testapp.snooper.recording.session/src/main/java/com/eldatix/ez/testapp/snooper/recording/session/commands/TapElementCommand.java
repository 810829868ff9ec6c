/*
 * Records a tap on an existing page-object variable, e.g. cell1 yields cell1.tap();.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class TapElementCommand extends SnooperRecordingCommand {
	
	protected static final String CMD_TAP_TEMPLATE = "%s.tap();";
	
	public TapElementCommand(String callerVariableName) {
		super(String.format(CMD_TAP_TEMPLATE, callerVariableName));
	}
}
