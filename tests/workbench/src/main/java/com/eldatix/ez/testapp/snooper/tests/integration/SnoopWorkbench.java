package com.eldatix.ez.testapp.snooper.tests.integration;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;
import com.eldatix.ez.testapp.runtime.EldaTixRuntimeManagerBuilder;
import com.eldatix.ez.testapp.runtime.impl.EldaTixRuntimeManager;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;
import com.eldatix.ez.testapp.snooper.device.DeviceServer;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperWebTestingRuntimeManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * What the snoop tests share: UI-thread access from the harness thread, a project with an app file
 * selected in the Project Explorer, the device stand-in, and runtimes built without the licence
 * precondition (the way tests go behind the licence check).
 */
final class SnoopWorkbench {

	static final String PROJECT = "snoop-demo";
	static final String EDITOR_ID = "com.eldatix.ez.testapp.snooper.editor";
	static final String PERSPECTIVE_ID = "com.eldatix.ez.testapp.snooper.perspective.EldaTixEZTestAppPerspective";
	static final String COMMAND_PREFIX = "com.eldatix.ez.testapp.snooper.integration.";

	interface Work {
		void run() throws Exception;
	}

	private static DeviceServer device;

	private SnoopWorkbench() {
	}

	static Display display() {
		return PlatformUI.getWorkbench().getDisplay();
	}

	static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	static <T> T call(Callable<T> work) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		display().syncExec(() -> {
			try {
				result.set(work.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	static void run(Work work) throws Exception {
		call(() -> {
			work.run();
			return null;
		});
	}

	/** Work that opens modal dialogs: it runs later on the UI thread; its failure is kept. */
	static AtomicReference<Exception> later(Work work) {
		AtomicReference<Exception> failure = new AtomicReference<>();
		display().asyncExec(() -> {
			try {
				work.run();
			} catch (Exception e) {
				failure.set(e);
			}
		});
		return failure;
	}

	/** Waits (30 s at most) for a visible shell with that title. */
	static Shell waitForShell(String title) throws Exception {
		for (int i = 0; i < 300; i++) {
			Shell shell = call(() -> {
				for (Shell candidate : display().getShells()) {
					if (candidate.isVisible() && title.equals(candidate.getText())) {
						return candidate;
					}
				}
				return null;
			});
			if (shell != null) {
				return shell;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window " + title);
	}

	/** Presses the button with that label in the shell and waits until the shell is gone. */
	static void press(Shell shell, String label) throws Exception {
		run(() -> find(shell, Button.class, label).notifyListeners(SWT.Selection, new Event()));
		for (int i = 0; i < 300 && call(() -> !shell.isDisposed() && shell.isVisible()); i++) {
			Thread.sleep(100);
		}
	}

	static <T extends Control> T find(Control control, Class<T> type, String label) {
		if (type.isInstance(control) && (label == null || label.equals(((Button) control).getText().replace("&", "")))) {
			return type.cast(control);
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				T hit = find(child, type, label);
				if (hit != null) {
					return hit;
				}
			}
		}
		return null;
	}

	/** The text of every label of the shell, for assertions on dialog messages. */
	static String texts(Shell shell) throws Exception {
		return call(() -> collect(shell, new StringBuilder()).toString());
	}

	private static StringBuilder collect(Control control, StringBuilder texts) {
		if (control instanceof org.eclipse.swt.widgets.Label) {
			texts.append(((org.eclipse.swt.widgets.Label) control).getText()).append('\n');
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, texts);
			}
		}
		return texts;
	}

	static IProject project() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(PROJECT);
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		return project;
	}

	static IFile appFile(String name) throws Exception {
		IFile file = project().getFile(name);
		if (!file.exists()) {
			file.create(new ByteArrayInputStream(new byte[] { 'P', 'K' }), true, null);
		}
		return file;
	}

	/** Shows the resource selected in the active Project Explorer. */
	static void select(IResource resource) throws Exception {
		run(() -> {
			IViewPart explorer = page().showView(IPageLayout.ID_PROJECT_EXPLORER);
			page().activate(explorer);
			// an empty selection first, so the selection always changes and enablement is evaluated anew
			((ISetSelectionTarget) explorer).selectReveal(StructuredSelection.EMPTY);
			((ISetSelectionTarget) explorer).selectReveal(new StructuredSelection(resource));
		});
	}

	static void showPerspective(String id) throws Exception {
		run(() -> PlatformUI.getWorkbench().showPerspective(id, PlatformUI.getWorkbench().getActiveWorkbenchWindow()));
	}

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
		run(() -> page().closeAllEditors(false));
	}

	/** Starts the device stand-in (Android screen) once and points the runtimes at it. */
	static synchronized void startDevice() throws Exception {
		if (device == null) {
			device = DeviceServer.start("port=0", "screen=android");
		}
		System.setProperty(EldaTixRuntimeManager.DEVICE_URL_PROPERTY, "http://127.0.0.1:" + device.getPort() + "/wd/hub");
	}

	/** A mobile runtime built as the product builds it, but without the licence precondition. */
	static SnooperMobileTestingRuntimeManager mobileRuntimeBehindLicenceCheck(File apk) {
		return new SnooperMobileTestingRuntimeManager(apk) {
			@Override
			public CapabilitiesProvidingManager createRuntimeManager() throws MissingEnvironmentVariableException {
				setRuntimeManager(unlicensed(AndroidCapabilitiesBuilder.createRealDeviceOrEmulatorBuilder(apk), getBackendListeners()));
				return getRuntimeManager();
			}
		};
	}

	/** A web runtime (Android browser) built without the licence precondition. */
	static SnooperWebTestingRuntimeManager webRuntimeBehindLicenceCheck(String url) {
		return new SnooperWebTestingRuntimeManager(url, "Android") {
			@Override
			public CapabilitiesProvidingManager createRuntimeManager() throws MissingEnvironmentVariableException {
				setRuntimeManager(unlicensed(AndroidCapabilitiesBuilder.createEmulatorWebTestingBuilderWithUrl(url), getBackendListeners()));
				return getRuntimeManager();
			}
		};
	}

	private static CapabilitiesProvidingManager unlicensed(AbstractCapabilitiesBuilder<?> builder,
			Collection<EldaTixBackendStateListener> listeners) {
		return new CapabilitiesProvidingManager(new EldaTixRuntimeManagerBuilder(builder, listeners).create(),
				builder.getCapabilities());
	}
}
