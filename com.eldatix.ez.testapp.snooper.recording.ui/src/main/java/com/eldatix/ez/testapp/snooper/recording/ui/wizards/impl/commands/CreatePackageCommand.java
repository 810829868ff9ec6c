/*
 * Ensures that the package held in the shared ArtifactsConfiguration exists, creating it under the
 * configured source folder when it does not.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.JavaModelException;

/**
 * An {@link ICommand} which creates the package described by wizard's settings.
 */
public class CreatePackageCommand implements ICommand {

	private final ArtifactsConfiguration artifactsConfig;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 */
	CreatePackageCommand(ArtifactsConfiguration artifactsConfig) {
		this.artifactsConfig = artifactsConfig;
	}



	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		// An existing package ends the command at once, with no sub-task reported and nothing
		// created.
		if (artifactsConfig.getPackage().exists()) {
			return;
		}
		monitor.subTask(MessageFormat.format(SnooperRecordingUIMessages.CreatePackageCommand_SubTaskName, artifactsConfig.getPackage().getElementName()));
		try {
			// Only the package's name is taken from the handle. The fragment is created in the
			// configured source folder, with force set to true.
			artifactsConfig.getSourceFolder().createPackageFragment(artifactsConfig.getPackage().getElementName(), true, monitor);
		} catch (JavaModelException e) {
			throw new CommandExecutionException(e);
		}
	}
}
