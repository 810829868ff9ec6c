/*
 * Turns the compilation unit of the configured type into a working copy, so later commands edit
 * its buffer until SaveCompilationUnitCommand commits and discards it.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.JavaModelException;

/**
 * An {@link ICommand} which performs becomeWorkingCopy() on java class described by {@code type}.
 */
public class StartEditingCompilationUnitCommand implements ICommand {

	private final ArtifactsConfiguration artifactsConfig;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 */
	StartEditingCompilationUnitCommand(ArtifactsConfiguration artifactsConfig) {
		this.artifactsConfig = artifactsConfig;
	}



	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		monitor.subTask(SnooperRecordingUIMessages.StartEditingCompilationUnitCommand_SubTaskName);
		try {
			// getType() must already be set, as CreateTestClassCommand does, and each call here
			// needs one matching discardWorkingCopy.
			artifactsConfig.getType().getCompilationUnit().becomeWorkingCopy(monitor);
		} catch (JavaModelException e) {
			throw new CommandExecutionException(e);
		}
	}
}
