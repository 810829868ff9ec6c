package com.eldatix.ez.testapp.snooper.recording.session.commands;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds one generated Java statement, fixed at construction. The import lists stay mutable so
 * subclass constructors can add to them.
 */
public class SnooperRecordingCommand {
	private final String javaStatement;
	private final List<String> requiredClasses;
	private final List<String> requiredStaticImportMethods;

	public SnooperRecordingCommand(final String _statement) {
		this.javaStatement = _statement;
		this.requiredClasses = new LinkedList<String>();
		this.requiredStaticImportMethods = new LinkedList<String>();
	}
	
	/**
	 * Get Java statement specific for the command
	 * @return
	 */
	public String getJavaStatement() {
		return javaStatement;
	}

	/**
	 * Get the list of classes required for the super statement
	 * @return
	 */
	public List<String> getRequiredClasses() {
		// Returns the live list, so additions by callers change this command.
		return requiredClasses;
	}

	/**
	 * Provide the list of required static method. <br>
	 * E.g. org.junit.Assert.assertTrue or org.junit.Assert.assertEquals
	 * @return Return the list of required static methods
	 */
	public List<String> getRequiredStaticImportMethods() {
		return requiredStaticImportMethods;
	}
}
