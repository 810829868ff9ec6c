/*
 * Records a double tap on an existing page-object variable, e.g. caller cell1 yields
 * cell1.doubleTap();.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class DoubleTapElementCommand extends SnooperRecordingCommand {
	protected static final String CMD_DOUBLE_TAP_TEMPLATE = "%s.doubleTap();";
	
	public DoubleTapElementCommand(String callerVariableName) {
		super(String.format(CMD_DOUBLE_TAP_TEMPLATE, callerVariableName));
	}
}
