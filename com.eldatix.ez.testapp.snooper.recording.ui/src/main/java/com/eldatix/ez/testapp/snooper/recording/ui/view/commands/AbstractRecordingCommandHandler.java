/*
 * Base for command handlers that drive the recording session of the active snooper editor. Both
 * execution and enablement look up the active editor on the active workbench page and take its
 * recording session. They then hand that session to a subclass hook, so subclasses only decide
 * what to do with the session and when this is allowed.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

abstract class AbstractRecordingCommandHandler extends AbstractHandler implements IHandler {

	IWorkbenchPage getWorkbenchPage() {

		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	@Override
	public final Object execute(ExecutionEvent event) throws ExecutionException {

		return doExecute(getRecordingSession(getActiveEditor()));
	}

	protected abstract Object doExecute(SnooperRecordingSession recordingSession) throws ExecutionException;

	private IEditorPart getActiveEditor() {

		return getWorkbenchPage().getActiveEditor();
	}

	@Override
	public boolean isEnabled() {

		IEditorPart activeEditor = getActiveEditor();
		// Any other editor, or no editor at all, disables the command before any session is looked
		// up, so the subclass hook only ever receives a session taken from a snooper editor.
		if (!(activeEditor instanceof SnooperEditor))
			return false;

		return isEnabled(getRecordingSession(activeEditor));
	}

	protected abstract boolean isEnabled(SnooperRecordingSession recordingSession);

	private SnooperRecordingSession getRecordingSession(IEditorPart activeEditor) {

		if (activeEditor != null)
			return ((SnooperEditor) activeEditor).getRecordingSession();
		else
			return null;
	}

}
