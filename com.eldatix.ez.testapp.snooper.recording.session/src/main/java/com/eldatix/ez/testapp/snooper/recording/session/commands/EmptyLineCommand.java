/*
 * Records a statement made of only a newline character, with no required imports.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public class EmptyLineCommand extends SnooperRecordingCommand {
	protected static final String CMD_EMPTY_LINE_TEMPLATE= "\n";
	
	public EmptyLineCommand() {
		super(CMD_EMPTY_LINE_TEMPLATE);
	}
}
