/*
 * Records a key press on the on-screen keyboard by key name, e.g. Return yields new
 * Keyboard(driver).pressKey("Return");.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import com.eldatix.ez.testapp.pageobjects.Keyboard;

import java.util.List;

public class KeyboardKeyPressRecordingCommand extends SnooperRecordingCommand {
	private final static String JAVA_STATEMENT_TEMPLATE = "new Keyboard(driver).pressKey(\"%s\");";

	public KeyboardKeyPressRecordingCommand(String elementName) {
		super(String.format(JAVA_STATEMENT_TEMPLATE, elementName));
	}
	
	@Override
	public List<String> getRequiredClasses() {
		// Keyboard is added to the base's own list on every call, not once in the constructor.
		final List<String> requiredClasses = super.getRequiredClasses();
		requiredClasses.add(Keyboard.class.getName());
		
		return requiredClasses;
	}
}
