/*
 * Runs the Snoop Mobile Application handler end to end against the shared device server and checks
 * how the parts are wired together. The handler must open a Snooper editor with a running runtime
 * backend. The memento view must show the active editor's recording session, also after the view
 * is reopened. The workbench shutdown listener must close the editor and stop the runtime. The
 * handler is subclassed so the test supplies both the selected resource and the runtime, and it
 * keeps the runtime in a field for the final checks.
 */
package com.eldatix.ez.testapp.snooper.tests.integration;

import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static com.eldatix.ez.testapp.snooper.tests.integration.SnoopWorkbench.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.integration.handlers.SnoopMobileApplicationHandler;
import com.eldatix.ez.testapp.snooper.integration.impl.CloseSnooperOnExitWorkbenchListener;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoView;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.tests.BehindLicenceCheck;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.PlatformUI;
import org.junit.After;
import org.junit.Test;

/** Behind the licence check: J1 opens the editor (J3), E29 hands out the session, J26 closes on exit. */
public class SnooperEditorWiringTest {

	/**
	 * Written by the createSnooperRuntime override, so it stays null until the handler's execute
	 * has run.
	 */
	private SnooperMobileTestingRuntimeManager runtime;

	/**
	 * Runs after each test so that a failure leaves no Snooper editor open for the next one.
	 */
	@After
	public void closeEditors() throws Exception {
		SnoopWorkbench.closeEditors();
	}

	@Test
	public void theEditorGetsItsSessionTheViewShowsItAndExitClosesItAndStopsTheRuntime() throws Exception {
		startDevice();
		showPerspective(PERSPECTIVE_ID);
		IFile apk = appFile("demo.apk");
		select(apk);
		// Both hooks are overridden so the handler acts on the test's apk and creates a runtime
		// the test can inspect. execute gets a null event because the selection override never
		// reads it.
		run(() -> new SnoopMobileApplicationHandler() {
			@Override
			protected IResource getSelectedResource(ExecutionEvent event) {
				return apk;
			}

			@Override
			protected SnooperMobileTestingRuntimeManager createSnooperRuntime() {
				runtime = BehindLicenceCheck.mobileRuntime(apk.getLocation().toFile());
				return runtime;
			}
		}.execute(null));

		SnooperEditor editor = snooperEditor();
		assertNotNull(editor);
		assertTrue(runtime.isBackendRunning());
		// The editor is activated before the view is consulted, since the view is expected to show
		// the active editor's session.
		run(() -> page().activate(editor));
		assertNotNull(call(editor::getRecordingSession));
		assertSame(call(editor::getRecordingSession), call(() -> mementoView().getPresenter().getRecordingSession()));

		// a memento view opened later gets the session of the active editor
		run(() -> page().hideView(mementoView()));
		run(() -> page().showView(SnooperMementoView.VIEW_ID));
		assertSame(call(editor::getRecordingSession), call(() -> mementoView().getPresenter().getRecordingSession()));

		// Called directly with forced set to false. A true result lets shutdown go on, and
		// afterwards the editor, the driver manager and the backend must all be gone.
		assertTrue(call(() -> new CloseSnooperOnExitWorkbenchListener().preShutdown(PlatformUI.getWorkbench(), false)));
		assertNull(snooperEditor());
		assertNull(runtime.getDriverManager());
		assertFalse(runtime.isBackendRunning());
	}

	private static SnooperMementoView mementoView() {
		return (SnooperMementoView) page().findView(SnooperMementoView.VIEW_ID);
	}
}
