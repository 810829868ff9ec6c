package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.text.edits.TextEdit;

/**
 * An {@link ICommand} which formats to the code style the java class described by {@code type}.
 */
public class FormatCompilationUnitCodeCommand implements ICommand {

	private final ArtifactsConfiguration artifactsConfig;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 */
	FormatCompilationUnitCodeCommand(ArtifactsConfiguration artifactsConfig) {
		this.artifactsConfig = artifactsConfig;
	}



	/**
	 * @see {@link ICommand#execute(IProgressMonitor)}
	 */
	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		try {
			monitor.subTask(SnooperRecordingUIMessages.FormatCompilationUnitCodeCommand_SubTaskName);
			// Formats the entire unit, including imports and methods added by earlier commands.
			ICompilationUnit cu = artifactsConfig.getType().getCompilationUnit();
			// ! Creates a text edit describing the formatting changes for a given
			// ! source string.
			final TextEdit textEdit = createCodeFormatter().format(CodeFormatter.K_COMPILATION_UNIT, cu.getSource(), /* offset */0,
					cu.getSource().length()/* length */, 0/* indentation level */, null/* end of line */);
			// the formatter returns null when the source cannot be formatted
			if (textEdit != null) {
				// Applied through the compilation unit, so it lands in the working copy if one is
				// open.
				cu.applyTextEdit(textEdit, monitor);
			}
		} catch (CoreException e) {
			throw new CommandExecutionException(e);
		}
	}

	/**
	 * With null options, the formatter uses the current JavaCore settings. Package-private so a
	 * subclass can supply another formatter.
	 */
	CodeFormatter createCodeFormatter() {
		return ToolFactory.createCodeFormatter(null);
	}

}
