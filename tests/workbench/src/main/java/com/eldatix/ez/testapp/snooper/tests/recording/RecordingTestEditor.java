/*
 * Gives the recording handlers a Snooper editor with none of SnooperEditor's own setup. init
 * copies the static nextSession, so a test must set that field before the editor opens. The part
 * shows only an empty composite, answers no adapters and ignores session managers, so its session
 * never changes after init.
 */
package com.eldatix.ez.testapp.snooper.tests.recording;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.recording.session.RecordingSessionManager;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;

/**
 * A Snooper editor whose recording session the test gives: what the recording handlers take for
 * the active Snooper editor, without a device runtime or a diagram behind it.
 */
public class RecordingTestEditor extends SnooperEditor {

	static final String ID = "com.eldatix.ez.testapp.snooper.tests.recordingEditor";

	/** The session of the next editor that opens. */
	static SnooperRecordingSession nextSession;

	private SnooperRecordingSession session;

	/**
	 * Sets the site, input and part name itself and never calls the superclass init.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		// Copied at init, so changing nextSession later leaves an already open editor's session
		// unchanged.
		session = nextSession;
	}

	@Override
	public void createPartControl(Composite parent) {
		new Composite(parent, SWT.NONE);
	}

	@Override
	public void setFocus() {
	}

	@Override
	public SnooperRecordingSession getRecordingSession() {
		return session;
	}

	/**
	 * The manager is ignored, so getRecordingSession keeps returning the session taken at init.
	 */
	@Override
	public void setRecordingSessionManager(RecordingSessionManager recordingSessionManager) {
	}

	@Override
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class type) {
		return null;
	}

	@Override
	protected void disposeDefault() {
	}
}
