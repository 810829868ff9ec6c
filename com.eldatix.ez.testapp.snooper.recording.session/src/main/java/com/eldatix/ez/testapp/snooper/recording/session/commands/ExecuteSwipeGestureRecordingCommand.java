/*
 * Records new Application(driver).swipe("<id>"); for a gesture id, e.g. g1 gives swipe("g1"), and
 * lists Application as a required import.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class ExecuteSwipeGestureRecordingCommand extends SnooperRecordingCommand {
	
	private final static String COMMAND_TEMPLATE = "new Application(driver).swipe(\"%s\");";
	
	public ExecuteSwipeGestureRecordingCommand(String gestureId) {
		super(String.format(COMMAND_TEMPLATE, gestureId));
		getRequiredClasses().add("com.eldatix.ez.testapp.pageobjects.Application");
	}
}
