/*
 * Brings the working copy of the configured type's compilation unit up to date, persists it, and
 * then releases it, closing the editing session opened by StartEditingCompilationUnitCommand.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;

/**
 * Saves edited java class. <BR/>
 * <BR/>
 * 
 * This underlying definition is:<BR/>
 * <BR/>
 * reconcile(NO_AST,false,null)
 * <BR/>
 * commitWorkingCopy(false,monitor);
 * <BR/>
 * discardWorkingCopy();
 */
public class SaveCompilationUnitCommand implements ICommand {

	private final ArtifactsConfiguration artifactsConfig;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 */
	SaveCompilationUnitCommand(ArtifactsConfiguration artifactsConfig) {
		this.artifactsConfig = artifactsConfig;
	}



	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		monitor.subTask(SnooperRecordingUIMessages.SaveCompilationUnitCommand_SubTaskName);
		final ICompilationUnit cu = artifactsConfig.getType().getCompilationUnit();
		try {
			// Reconciling without building an AST updates the working copy's model from its buffer
			// before the commit.
			cu.reconcile(ICompilationUnit.NO_AST, /* force problem detection */false, /* use default owner */null, monitor);
			cu.commitWorkingCopy(/* force save */false, monitor);
			// Discarding comes after the commit and releases the working copy that
			// becomeWorkingCopy acquired. Discarding first would drop the uncommitted edits.
			cu.discardWorkingCopy();
		} catch (CoreException e) {
			throw new CommandExecutionException(e);
		}
	}
}
