/*
 * Records a switch to landscape or portrait through a new Application page object. The call is
 * chosen by whether ScreenOrientationConverter classes the orientation as landscape, and every
 * other orientation yields switchToPortrait(). Application is listed as a required import.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import com.eldatix.ez.testapp.pageobjects.Application;
import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

public class SetOrientationCommand extends SnooperRecordingCommand {
	protected static final String CMD_SET_ORIENTATION_TEMPLATE = "new Application(driver).%s;";
	
	public SetOrientationCommand(ScreenOrientation orientation) {
		super(String.format(CMD_SET_ORIENTATION_TEMPLATE,
					(new ScreenOrientationConverter().isLandscape(orientation)) ? "switchToLandscape()" : "switchToPortrait()"));
		getRequiredClasses().add(Application.class.getName());
	}
}
