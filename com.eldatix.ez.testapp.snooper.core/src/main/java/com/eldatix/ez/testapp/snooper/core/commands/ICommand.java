package com.eldatix.ez.testapp.snooper.core.commands;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Command that can be executed for performing an operation.
 * 
 */
public interface ICommand {
	
	/**
	 * Method used for executing the command.
	 * 
	 * @param monitor the progress monitor
	 * @throws CommandExecutionException when it was not possible to execute the command
	 */
	void execute(IProgressMonitor monitor)
			throws CommandExecutionException;
	
}
