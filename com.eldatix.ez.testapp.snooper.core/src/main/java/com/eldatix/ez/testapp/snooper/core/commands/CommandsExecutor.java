package com.eldatix.ez.testapp.snooper.core.commands;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Commands executor. It requires a single parameter for its execution: a task
 * name.
 * 
 * It's possible to add new commands ({@link #addCommand(ICommand)}).
 * 
 * All the commands are executed sequentially. It's possible to use the
 * {@link IProgressMonitor} to show the commands execution progress.
 * 
 */
public class CommandsExecutor implements ICommand {

	/**
	 * List of commands executed.
	 */
	private final List<ICommand> commands;
	/**
	 * Task name put to the {@link IProgressMonitor}.
	 */
	private final String executionTaskName;

	public CommandsExecutor(String executionTaskName) {
		this.commands = new LinkedList<ICommand>();
		this.executionTaskName = executionTaskName;
	}

	public void addCommand(ICommand command) {
		commands.add(command);
	}

	@Override
	public void execute(IProgressMonitor monitor)
			throws CommandExecutionException {
		// Total work equals the command count, so each command that finishes reports one unit.
		monitor.beginTask(executionTaskName, commands.size());
		try {
			for (ICommand cmd : commands) {
				cmd.execute(monitor);
				monitor.worked(1);
			}
		} finally {
			// Runs even when a command throws; the remaining commands are then skipped and the
			// exception propagates.
			monitor.done();
		}
	}
}
