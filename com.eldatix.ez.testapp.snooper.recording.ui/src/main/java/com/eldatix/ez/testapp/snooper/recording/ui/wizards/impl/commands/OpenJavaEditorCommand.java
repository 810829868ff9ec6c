/*
 * Opens the method stored in the shared ArtifactsConfiguration in a Java editor, and schedules
 * that work on the workbench display thread.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.SnooperRecordingUIPlugin;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * An {@link ICommand} which opens created (or existing) java class in appropriate editor.
 * 
 * @see {@link JavaUI#openInEditor(IJavaElement)}
 */
public class OpenJavaEditorCommand implements ICommand {

	private final ArtifactsConfiguration artifactsConfig;



	/**
	 * Constructor
	 * 
	 * @param artifactsConfig
	 */
	OpenJavaEditorCommand(ArtifactsConfiguration artifactsConfig) {
		this.artifactsConfig = artifactsConfig;
	}



	/**
	 * @see {@link ICommand#execute(IProgressMonitor)}
	 */
	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		// Open newly created method in *Java Editor*
		getDisplay().asyncExec(new Runnable() {
			// asyncExec queues this Runnable and returns, so execute finishes before the editor
			// opens and cannot pass failures back to its caller.
			@Override
			public void run() {
				try {
					// The method must be stored beforehand, as CreateMethodCommand does, and it is
					// read when the Runnable runs, not when execute is called.
					JavaUI.openInEditor(artifactsConfig.getMethod());
				} catch (PartInitException e) {
					// Errors are logged through the plug-in because execute has already returned
					// by this point.
					logError(e);
				} catch (JavaModelException e) {
					logError(e);
				}
			}
		});
	}

	private Display getDisplay() {
		return PlatformUI.getWorkbench().getDisplay();
	}

	private void logError(Exception e) {
		SnooperRecordingUIPlugin.getDefault().logError(e);
	}
}
