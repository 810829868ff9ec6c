/*
 * Records a menu-button press through a new Application page object and lists Application as a
 * required import.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class PressMenuButtonCommand extends SnooperRecordingCommand {
	final static String CMD_TEMPLATE = "new Application(driver).pressMenuButton();";

	public PressMenuButtonCommand() {
		super(CMD_TEMPLATE);
		getRequiredClasses().add("com.eldatix.ez.testapp.pageobjects.Application");
	}
}
