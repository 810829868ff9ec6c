/*
 * Records a back navigation through a new Application page object and lists Application as a
 * required import.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class NavigateBackCommand extends SnooperRecordingCommand {
	final static String CMD_TEMPLATE = "new Application(driver).navigateBack();";

	public NavigateBackCommand() {
		super(CMD_TEMPLATE);
		getRequiredClasses().add("com.eldatix.ez.testapp.pageobjects.Application");
	}
}
