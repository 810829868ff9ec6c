/*
 * Builds and reuses the fixture the recording tests share, and gives them the view's table and the
 * recording commands. openSession is the entry point. It makes sure the Java project and the app
 * file exist, starts a SnooperRecordingSession on the given driver and passes it to
 * RecordingTestEditor through its static field. It then opens the explorer, the view and the
 * editor, in that order. Command helpers prefix short names with the recording UI namespace and
 * run them through the handler service.
 */
package com.eldatix.ez.testapp.snooper.tests.recording;

import static org.junit.Assert.assertEquals;

import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoView;
import com.eldatix.ez.testapp.snooper.tests.Ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.Command;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.osgi.framework.Bundle;

/**
 * Where the recording jobs run: a Java project "demo-app" with a src/test/java folder, selected in
 * the Project Explorer; the memento view; and a Snooper editor on an app of the project whose
 * recording session acts on a DeviceDriver.
 */
final class RecordingWorkbench {

	static final String PROJECT = "demo-app";
	/**
	 * Put in front of short command names such as clearRecording or createTestMethod.
	 */
	private static final String COMMAND_PREFIX = "com.eldatix.ez.testapp.snooper.recording.ui.";

	private RecordingWorkbench() {
	}

	/** Opens the view and an editor on the app, whose session is started on the driver and shown. */
	static SnooperRecordingSession openSession(DeviceDriver driver, String appFileName) throws Exception {
		// The app file is created empty only when it is absent. The session then gets its
		// project-relative path, so demo.apk at the project root is passed as demo.apk.
		IFile app = javaProject().getProject().getFile(appFileName);
		if (!app.exists()) {
			app.create(new ByteArrayInputStream(new byte[0]), true, null);
		}
		SnooperRecordingSession session = new SnooperRecordingSession(null, app.getProjectRelativePath().toString());
		session.start(driver);
		// Must be set before openEditor below, because RecordingTestEditor reads it in init.
		RecordingTestEditor.nextSession = session;
		Ui.run(() -> {
			// All editors are closed first so openEditor opens a new editor whose init reads this
			// session, instead of reusing an editor already open on the same input.
			Ui.page().closeAllEditors(false);
			ISetSelectionTarget explorer = (ISetSelectionTarget) Ui.page().showView(IPageLayout.ID_PROJECT_EXPLORER);
			// The project is selected, not the app file; the create-test wizard takes its project
			// from this selection.
			explorer.selectReveal(new StructuredSelection(app.getProject()));
			SnooperMementoView view = (SnooperMementoView) Ui.page().showView(SnooperMementoView.VIEW_ID);
			Ui.page().openEditor(new FileEditorInput(app), RecordingTestEditor.ID);
			view.setRecordingSession(session);
		});
		return session;
	}

	static SnooperMementoView view() {
		return (SnooperMementoView) Ui.page().findView(SnooperMementoView.VIEW_ID);
	}

	static TableViewer viewer() {
		return (TableViewer) view().getCommandsViewer();
	}

	/** Waits for the view's async refresh, then compares what it lists. */
	static void assertListed(String... statements) throws Exception {
		// The comparison sits in finally, so even if waitUntil gives up, assertEquals still
		// reports the expected and actual lists. With no arguments it checks that the table is
		// empty.
		List<String> expected = Arrays.asList(statements);
		try {
			Ui.waitUntil(() -> expected.equals(listed()));
		} finally {
			assertEquals(expected, Ui.call(RecordingWorkbench::listed));
		}
	}

	private static List<String> listed() {
		List<String> texts = new ArrayList<>();
		// getText gives each row's first-column text.
		for (TableItem item : viewer().getTable().getItems()) {
			texts.add(item.getText());
		}
		return texts;
	}

	static boolean enabled(String command) throws Exception {
		return Ui.call(() -> {
			Command cmd = PlatformUI.getWorkbench().getService(ICommandService.class).getCommand(COMMAND_PREFIX + command);
			// Passing the handler service's current evaluation state makes the command recompute
			// its enablement now, instead of returning a cached value.
			cmd.setEnabled(handlers().getCurrentState());
			return cmd.isEnabled();
		});
	}

	static void execute(String command) throws Exception {
		Ui.run(() -> handlers().executeCommand(COMMAND_PREFIX + command, null));
	}

	/** For commands that open a modal dialog. */
	static void executeLater(String command) {
		Ui.later(() -> handlers().executeCommand(COMMAND_PREFIX + command, null));
	}

	private static IHandlerService handlers() {
		return PlatformUI.getWorkbench().getService(IHandlerService.class);
	}

	/** The project, made once: test sources, the JRE, JUnit, Selenium and the runtime library. */
	static IJavaProject javaProject() throws CoreException, IOException {
		// The project is returned as is once it exists, so the setup below runs only the first
		// time in a workspace.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(PROJECT);
		IJavaProject javaProject = JavaCore.create(project);
		if (project.exists()) {
			return javaProject;
		}
		project.create(null);
		project.open(null);
		// The Java nature is set through the description after the project is open, since the
		// description of a closed project cannot be changed.
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.setDescription(description, null);
		// Listed parent first, because creating each folder needs its parent to exist already.
		for (String folder : new String[] { "src", "src/test", "src/test/java" }) {
			project.getFolder(folder).create(true, true, null);
		}
		// Compliance, source and target are all set to 17 so the generated tests compile at that
		// level.
		javaProject.setOption(JavaCore.COMPILER_COMPLIANCE, "17");
		javaProject.setOption(JavaCore.COMPILER_SOURCE, "17");
		javaProject.setOption(JavaCore.COMPILER_CODEGEN_TARGET_PLATFORM, "17");
		// Only src/test/java is a source folder and output goes to bin. The libraries are taken
		// from installed bundles so generated tests compile against JUnit, Selenium and the
		// runtime classes.
		javaProject.setRawClasspath(new IClasspathEntry[] {
				JavaCore.newSourceEntry(project.getFullPath().append("src/test/java")),
				JavaCore.newContainerEntry(new Path("org.eclipse.jdt.launching.JRE_CONTAINER")),
				library("com.eldatix.ez.testapp.snooper.tests", "lib/junit.jar"),
				library("com.eldatix.ez.testapp.snooper.tests", "lib/hamcrest-core.jar"),
				library("com.eldatix.ez.testapp.snooper.libs", "selenium-api-3.141.59.jar"),
				library("com.eldatix.ez.testapp.snooper.libs", "selenium-remote-driver-3.141.59.jar"),
				library("com.eldatix.ez.testapp", null) }, project.getFullPath().append("bin"), null);
		return javaProject;
	}

	/** A jar inside a bundle (extracted), or the bundle jar itself when entry is null. */
	private static IClasspathEntry library(String bundleId, String entry) throws IOException {
		Bundle bundle = Platform.getBundle(bundleId);
		File jar = entry == null ? FileLocator.getBundleFile(bundle)
				: new File(FileLocator.toFileURL(bundle.getEntry(entry)).getPath());
		return JavaCore.newLibraryEntry(new Path(jar.getAbsolutePath()), null, null);
	}
}
