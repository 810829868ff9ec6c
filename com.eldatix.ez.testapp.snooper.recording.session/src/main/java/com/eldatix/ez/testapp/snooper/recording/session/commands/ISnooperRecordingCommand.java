/*
 * Declares no members, so implementing it adds only a type and no behaviour.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

public interface ISnooperRecordingCommand {
}
