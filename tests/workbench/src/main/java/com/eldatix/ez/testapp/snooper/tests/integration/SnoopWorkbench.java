/*
 * Sets up the workbench state the snoop integration tests need. The project is created on demand
 * and kept open, app files are made inside it, a resource is selected in the Project Explorer, and
 * commands are looked up or run under one id prefix. One DeviceServer is kept in a static field
 * for every test in the JVM, and each startDevice call points the runtime device URL system
 * property at that server's port. Tests call startDevice and showPerspective first, then select an
 * app file, run a handler and find the opened editor with snooperEditor.
 */
package com.eldatix.ez.testapp.snooper.tests.integration;

import static com.eldatix.ez.testapp.snooper.tests.Ui.*;

import com.eldatix.ez.testapp.runtime.impl.EldaTixRuntimeManager;
import com.eldatix.ez.testapp.snooper.device.DeviceServer;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.tests.BehindLicenceCheck;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * What the snoop tests share: a project with an app file selected in the Project Explorer, the
 * snoop commands, and one device stand-in.
 */
final class SnoopWorkbench {

	static final String PROJECT = "snoop-demo";
	static final String EDITOR_ID = "com.eldatix.ez.testapp.snooper.editor";
	static final String PERSPECTIVE_ID = "com.eldatix.ez.testapp.snooper.perspective.EldaTixEZTestAppPerspective";
	/**
	 * Put in front of every short command name passed to enabled and executeLater, so callers pass
	 * only the suffix.
	 */
	static final String COMMAND_PREFIX = "com.eldatix.ez.testapp.snooper.integration.";

	/**
	 * Set on the first startDevice call and never cleared or stopped here, so later calls reuse
	 * the same server and port.
	 */
	private static DeviceServer device;

	private SnoopWorkbench() {
	}

	/**
	 * Can be called any number of times: an existing project is only opened, and a missing one is
	 * created first. The open call is needed because IProject.create leaves a new project closed.
	 */
	static IProject project() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(PROJECT);
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		return project;
	}

	/**
	 * The file gets a two-byte body only when it is absent, so repeated calls across tests return
	 * the same file unchanged. The true flag forces creation even if the resource tree is out of
	 * sync with the file system.
	 */
	static IFile appFile(String name) throws Exception {
		IFile file = project().getFile(name);
		if (!file.exists()) {
			file.create(new ByteArrayInputStream(new byte[] { 'P', 'K' }), true, null);
		}
		return file;
	}

	/** Shows the resource selected in the active Project Explorer, once the explorer shows it. */
	static void select(IResource resource) throws Exception {
		// The explorer is shown and activated first so that findView in the condition below can
		// find it.
		run(() -> page().activate(page().showView(IPageLayout.ID_PROJECT_EXPLORER)));
		// The reveal is attempted inside the condition itself, so the condition holds only once
		// the explorer's first selected element equals the resource.
		waitUntil(() -> {
			IViewPart explorer = page().findView(IPageLayout.ID_PROJECT_EXPLORER);
			((ISetSelectionTarget) explorer).selectReveal(new StructuredSelection(resource));
			return resource.equals(((IStructuredSelection) explorer.getSite().getSelectionProvider().getSelection())
					.getFirstElement());
		});
	}

	static void showPerspective(String id) throws Exception {
		run(() -> PlatformUI.getWorkbench().showPerspective(id, PlatformUI.getWorkbench().getActiveWorkbenchWindow()));
	}

	/**
	 * Checks enablement up to 100 times, sleeping 100 ms between checks, so a command has about
	 * 100 × 100 ms = 10 s to become enabled. It returns true at the first enabled check and false
	 * after the last one fails.
	 */
	static boolean enabled(String command) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (call(() -> PlatformUI.getWorkbench().getService(org.eclipse.ui.commands.ICommandService.class)
					.getCommand(COMMAND_PREFIX + command).isEnabled())) {
				return true;
			}
			Thread.sleep(100);
		}
		return false;
	}

	static AtomicReference<Exception> executeLater(String command) {
		return later(() -> PlatformUI.getWorkbench().getService(IHandlerService.class)
				.executeCommand(COMMAND_PREFIX + command, null));
	}

	/**
	 * Scans the open editor references for EDITOR_ID and restores the first match with
	 * getEditor(true). It returns null when none is open, which the wiring test expects after
	 * shutdown.
	 */
	static SnooperEditor snooperEditor() throws Exception {
		return call(() -> {
			for (IEditorReference ref : page().getEditorReferences()) {
				if (EDITOR_ID.equals(ref.getId())) {
					return (SnooperEditor) ref.getEditor(true);
				}
			}
			return null;
		});
	}

	static void closeEditors() throws Exception {
		// Passing false closes editors without saving, so no save prompt can block the test's
		// teardown.
		run(() -> page().closeAllEditors(false));
	}

	/** Starts the device stand-in (Android screen) once and points the runtimes at it. */
	static synchronized void startDevice() throws Exception {
		// The method is synchronized and checks for null, so concurrent callers start at most one
		// server.
		if (device == null) {
			// The port actually used is read back from the server with getPort below, not taken
			// from these arguments.
			device = BehindLicenceCheck.startDevice("port=0", "screen=android");
		}
		// Set on every call, not only the first. The URL is the loopback address, then the shared
		// server's port, then the /wd/hub path.
		System.setProperty(EldaTixRuntimeManager.DEVICE_URL_PROPERTY, "http://127.0.0.1:" + device.getPort() + "/wd/hub");
	}
}
