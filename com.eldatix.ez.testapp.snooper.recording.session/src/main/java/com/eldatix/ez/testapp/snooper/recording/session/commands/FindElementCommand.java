/*
 * Records an assignment that creates the page object for an element. PageObjectsMap picks the
 * class from the element's tag, and the caller and parameter text are passed to its constructor.
 * That class and By are listed as imports.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.openqa.selenium.By;

public class FindElementCommand extends SnooperRecordingCommand {
	
	public FindElementCommand(String variableName, String caller, String cmdParam,
			boolean isNewAssignment, DrawableElement element) {
		super(formCommand(variableName, caller, cmdParam, isNewAssignment, element));
		getRequiredClasses().add(By.class.getName());
		getRequiredClasses().add(new PageObjectsMap(element).getUIControlImportStatement());
	}
	
	private static String formCommand(String variableName, String caller, String cmdParams,
			boolean isNewAssignment, DrawableElement element) {
		final StringBuilder buff = new StringBuilder();
		
		// With caller c and parameter x, a new variable gives UIControl v = new UIControl(c,x);
		// and a reassignment gives only v = new UIControl(c,x);.
		if (isNewAssignment) {
			buff.append(new StringBuilder("" + new PageObjectsMap(element).getUIControlType() + " ").toString());
		}
		buff.append(variableName).append(" = ");
		buff.append("new ")
			.append(new PageObjectsMap(element).getUIControlType())
					.append("(").append(caller).append(",")
					.append(cmdParams).append(");");
		
		return buff.toString();
	}
}
