/*
 * Records a scroll down on an existing page-object variable, e.g. list1 yields
 * list1.scrollDown();.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class ScrollDownElementCommand extends SnooperRecordingCommand {
	protected static final String CMD_SCROLL_DOWN_TEMPLATE = "%s.scrollDown();";
	
	public ScrollDownElementCommand(String callerVariableName) {
		super(String.format(CMD_SCROLL_DOWN_TEMPLATE, callerVariableName));
	}
}
