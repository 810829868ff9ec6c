/*
 * Records a scroll up on an existing page-object variable, e.g. list1 yields list1.scrollUp();.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class ScrollUpElementCommand extends SnooperRecordingCommand {
	protected static final String CMD_SCROLL_UP_TEMPLATE = "%s.scrollUp();";
	
	public ScrollUpElementCommand(String callerVariableName) {
		super(String.format(CMD_SCROLL_UP_TEMPLATE, callerVariableName));
	}
}
