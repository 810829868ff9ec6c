/*
 * Warns the user when the backend process stops, taking editor focus into account. A stop is
 * reported at once if the editor control has focus; otherwise the exit value and a pending flag
 * are held in BackendProcessStatus, and the warning is shown when the control next gains focus.
 * Reporting clears the flag, so each stop is shown once, and backendStarted resets the status. The
 * focus check runs synchronously on the UI thread, while the message is handed to an async
 * executor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.errros.MessageDisplayer;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;

import java.text.MessageFormat;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;

public class SnooperEditorBackendProcessStateChangeReporter implements EldaTixBackendStateListener{
	
	private final BackendProcessStatus processStatus = new BackendProcessStatus();
	private final IResource applicationResource;
	private final Control editorControl;

	public SnooperEditorBackendProcessStateChangeReporter(final Control editorControl, final IResource applicationResource) {
		this.applicationResource = applicationResource;
		this.editorControl = editorControl;
		// This listener is what later delivers a stop that happened while the editor was not
		// focused.
		editorControl.addFocusListener(new ReporterFocusListener());
	}

	@Override
	public void backendStarted() {
		processStatus.setRunning();
	}

	@Override
	public void backendStoppped(final int processExitValue) {
		processStatus.setStopped(processExitValue);
		if (isEditorInFocus()){
			reportProcessStopped();
		}
	}
	
	MessageDisplayer createMessageDisplayer() {
		return new MessageDisplayer();
	}
	
	void syncExecuteInUIThread(final Runnable runnable) {
		PlatformUI.getWorkbench().getDisplay().syncExec(runnable);
	}
	
	RunnableExecutor createAsyncRunnableExecutor(){
		return new AsyncRunnableExecutor();
	}

	private void snooperEditorGainedFocus() {
		if (!processStatus.shouldProcessStopBeReported){
			return;
		}
		
		reportProcessStopped();
	}
	
	private void reportProcessStopped(){
		// Cleared before the message is queued, so a focus gain arriving meanwhile does not queue
		// a second warning.
		processStatus.shouldProcessStopBeReported = false;
		createAsyncRunnableExecutor().execute(new Runnable() {
			
			@Override
			public void run() {
				// The exit value is read from the shared status when the runnable runs, not when
				// it is queued.
				createMessageDisplayer().displayMessage(SnooperGraphitiMessages.SnooperEditorBackendProcessStateChangeReporter_BackendStoppedMessageTitle, 
						SnooperGraphitiPlugin.getDefault().createStatus(IStatus.WARNING, 
								MessageFormat.format(SnooperGraphitiMessages.SnooperEditorBackendProcessStateChangeReporter_BackendStoppedMessage, applicationResource.getName(), processStatus.processExitValue)));}
		});
	}
	
	private boolean isEditorInFocus() {
		// A one-element array lets the anonymous runnable hand its result back, since captured
		// locals cannot be reassigned.
		final boolean[] isFocused = new boolean[1];
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				isFocused[0] = editorControl.isFocusControl();
			}
		};
		
		// syncExec blocks until the UI thread has run the check, so the value is set by the time
		// it is read below.
		syncExecuteInUIThread(runnable);
		
		return isFocused[0];
	}
	
	private class ReporterFocusListener extends FocusAdapter{
		@Override
		public void focusGained(final FocusEvent e) {
			snooperEditorGainedFocus();
		}
	}
	
	private static class BackendProcessStatus {
		int processExitValue;
		boolean shouldProcessStopBeReported;
		
		BackendProcessStatus(){
			setRunning();
		}
		
		void setRunning(){
			// Integer.MIN_VALUE is the placeholder while no exit value is known; setStopped
			// overwrites it.
			processExitValue = Integer.MIN_VALUE;
			shouldProcessStopBeReported = false;
		}
		
		void setStopped(final int processExitValue) {
			this.processExitValue = processExitValue;
			this.shouldProcessStopBeReported = true;
		}
	}

}
