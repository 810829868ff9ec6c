/*
 * Records a click on an existing page-object variable, e.g. caller okButton yields
 * okButton.click();.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class ClickElementCommand extends SnooperRecordingCommand {
	protected static final String CMD_CLICK_TEMPLATE = "%s.click();";
	
	public ClickElementCommand(String callerVariableName) {
		super(String.format(CMD_CLICK_TEMPLATE, callerVariableName));
	}
}
