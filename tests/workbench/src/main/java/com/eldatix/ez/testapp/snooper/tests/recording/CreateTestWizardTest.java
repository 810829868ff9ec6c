/*
 * Drives the create-test wizard through its SWT widgets, starting from a recorded session, and
 * checks the Java source it writes. Each test records statements through RecordingWorkbench with a
 * DeviceDriver and opens the wizard by running its command without waiting. It then fills the type
 * and method name, presses Finish, reads the saved file once the Java editor shows it, and runs a
 * full build that must leave no error markers. Source is compared after collapsing whitespace, so
 * fragments match as single-spaced text whatever line breaks the generator uses.
 */
package com.eldatix.ez.testapp.snooper.tests.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ExecuteSwipeGestureRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ExecuteTapGestureRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.CreateTestWizardPage;
import com.eldatix.ez.testapp.snooper.tests.Ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.jdt.core.IJavaModelMarker;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.internal.ui.dialogs.OpenTypeSelectionDialog;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.junit.After;
import org.junit.Test;
import org.openqa.selenium.By;

/**
 * J23: the create-test wizard, opened from the memento view on the recorded statements with the
 * Project Explorer's project selected, writes or updates a JUnit class in that project.
 */
public class CreateTestWizardTest {

	/**
	 * The package the wizard proposes for the demo project; createClass also writes its classes
	 * here.
	 */
	private static final String PACKAGE = "demo_app.ui.automation.tests";
	/**
	 * The statements expected from recording navigateBack and pressHomeButton. They appear both in
	 * the view and in the bodies of the generated methods.
	 */
	private static final String BACK = "new Application(driver).navigateBack();";
	private static final String HOME = "new Application(driver).pressHomeButton();";

	@Test
	public void androidAppGetsANewTestClassOpenedInTheJavaEditor() throws Exception {
		record("Android", "demo.apk");
		WizardDialog wizard = openWizard();
		// Checked before anything is filled in, so these are the wizard's own defaults for the
		// project that openSession selected.
		assertEquals("demo-app/src/test/java", Ui.call(() -> wizardPage(wizard).getPackageFragmentRootText()));
		assertEquals(PACKAGE, Ui.call(() -> wizardPage(wizard).getPackageText()));
		finish(wizard, "AndroidLoginTest", "login");

		String source = openedSource("AndroidLoginTest");
		// Fragments use single spaces because openedSource turns every whitespace run into one
		// space. For example, a line break between braces matches as " }".
		assertContains(source, "This artifact is automatically generated",
				"import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;",
				"import com.eldatix.ez.testapp.pageobjects.Application;",
				"private static final String TESTED_APP_PATH = \"demo.apk\";",
				"@ClassRule public static final EldaTixRuntime runtime",
				"private RemoteWebDriver getDriver() { return runtime.getDriver(); }",
				"@Test public void login() { " + BACK + " " + HOME + " }");
		Ui.screenshot("wizard-android-test-class.png");
		assertCompiles("AndroidLoginTest");
	}

	@Test
	public void iosAppGetsANewTestClassWithAssertionsAndGesturesForAnIPhone() throws Exception {
		// The five asserts and the two gestures are recorded after the back and home actions, so
		// they must follow those statements in the method, in call order.
		SnooperRecordingSession session = record("iOS", "Demo.app");
		session.assertVisibleElement(By.name("Login"));
		session.assertEnabledElement(By.name("Login"));
		session.assertValueElement(By.name("Login"));
		session.assertWidthElement(By.name("Login"));
		session.assertHeightElement(By.name("Login"));
		session.addCommand(new ExecuteTapGestureRecordingCommand("tapOnLogin"));
		session.addCommand(new ExecuteSwipeGestureRecordingCommand("swipeUp"));
		finish(openWizard(), "IOSLoginTest", "login");

		// The value 160 in the width fragment matches the width DeviceDriver answers for every
		// element.
		assertContains(openedSource("IOSLoginTest"), "import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;",
				"private static final String TESTED_APP_PATH = \"Demo.app\";",
				"return IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder().setLocalApp(new File(TESTED_APP_PATH));",
				"@Test public void login() { " + BACK + " " + HOME + " assertTrue(", ".isVisible());", ".isEnabled());",
				".getValue());", ", 160, new UIControl(driver, By.name(\"Login\")).getWidth());", ".getHeight());",
				"new Application(driver).tap(\"tapOnLogin\"); new Application(driver).swipe(\"swipeUp\"); }");
		assertCompiles("IOSLoginTest");
	}

	@Test
	public void existingClassGetsTheMethodAndAGetDriverOnlyWhenItLacksOne() throws Exception {
		record("Android", "demo.apk");
		// The class starts with only a JUnit import and no getDriver. The first Finish must add
		// one, and the second must reuse it.
		createClass("PlainTest", "");
		finish(openWizard(), "PlainTest", "first");
		finish(openWizard(), "PlainTest", "second");

		String source = openedSource("PlainTest");
		assertContains(source, "import org.openqa.selenium.remote.RemoteWebDriver;",
				"@Test public void first() { final RemoteWebDriver driver = getDriver(); " + BACK,
				"@Test public void second() { final RemoteWebDriver driver = getDriver(); " + BACK,
				"private RemoteWebDriver getDriver() { throw new UnsupportedOperationException(");
		// Splitting around the getDriver signature counts its occurrences: one declaration gives
		// two pieces, and 2 − 1 = 1. The limit of −1 keeps a trailing empty piece, so a signature
		// at the very end of the text still counts.
		assertEquals(1, source.split("RemoteWebDriver getDriver\\(\\)", -1).length - 1);
		assertCompiles("PlainTest");
	}

	@Test
	public void classPickedWithBrowseRefusesAMethodNameItHas() throws Exception {
		record("Android", "demo.apk");
		// The class already declares login, so entering login again must be refused.
		createClass("TakenTest", "@Test public void login() {}");
		WizardDialog wizard = openWizard();
		// The press goes through later because the type dialog it opens is modal. The dialog's
		// shell is then fetched with waitForWindow.
		Ui.later(() -> Ui.press(wizard.getShell(), SnooperRecordingUIMessages.CreateTestWizardPage_BrowseJavaClassButtonText));
		Shell browser = Ui.waitForWindow(OpenTypeSelectionDialog.class);
		Ui.run(() -> Ui.find(browser, Text.class, null).setText("TakenTest"));
		// The table fills only after the filter text is applied, so the test waits until it holds
		// exactly the one matching type.
		Ui.waitUntil(() -> Ui.find(browser, Table.class, null).getItemCount() == 1);
		Ui.run(() -> {
			Table found = Ui.find(browser, Table.class, null);
			// Row 0 is selected and clicked so the match becomes the dialog's chosen type before
			// the default button is pressed.
			found.setSelection(0);
			Ui.click(found);
		});
		Ui.run(() -> Ui.click(browser.getDefaultButton()));
		// Filling starts only once the picked class has reached the page's type name.
		Ui.waitUntil(() -> "TakenTest".equals(wizardPage(wizard).getTypeName()));
		// A null type name leaves the browsed class in place, so only the method name is filled.
		fill(wizard, null, "login");

		// Finish is never pressed here: the page must show exactly this error and stay incomplete.
		assertEquals("Method login already exists in type TakenTest.", Ui.call(() -> wizardPage(wizard).getErrorMessage()));
		assertFalse(Ui.call(() -> wizardPage(wizard).isPageComplete()));
	}

	/** A failed test leaves no dialog open for the next one. */
	@After
	public void closeDialogs() throws Exception {
		Ui.run(() -> {
			// Only shells whose data is a JFace Dialog are closed, through that dialog, so the
			// workbench window stays open.
			Shell[] shells = Ui.display().getShells();
			for (int i = shells.length - 1; i >= 0; i--) {
				if (shells[i].getData() instanceof Dialog) {
					((Dialog) shells[i].getData()).close();
				}
			}
		});
	}

	/**
	 * Opens a session on a DeviceDriver of the given platform, records a back and a home action,
	 * and waits until the view lists both. Every caller therefore starts from the same two
	 * statements.
	 */
	private static SnooperRecordingSession record(String platformName, String appFileName) throws Exception {
		SnooperRecordingSession session = RecordingWorkbench.openSession(new DeviceDriver(platformName), appFileName);
		session.navigateBack();
		session.pressHomeButton();
		RecordingWorkbench.assertListed(BACK, HOME);
		return session;
	}

	private static WizardDialog openWizard() throws Exception {
		// Run without waiting, since the wizard is modal. The WizardDialog is then read from the
		// data of the shell that appears.
		RecordingWorkbench.executeLater("createTestMethod");
		return (WizardDialog) Ui.call(Ui.waitForWindow(WizardDialog.class)::getData);
	}

	private static CreateTestWizardPage wizardPage(WizardDialog wizard) {
		return (CreateTestWizardPage) wizard.getCurrentPage();
	}

	/**
	 * The method-name field has no id, so it is found by position: the control right after the
	 * method-name label among the label's parent's children. A layout change that moves it breaks
	 * this lookup.
	 */
	private static void fill(WizardDialog wizard, String typeName, String methodName) throws Exception {
		Ui.run(() -> {
			if (typeName != null) {
				wizardPage(wizard).setTypeName(typeName, true);
			}
			Label label = Ui.find(wizardPage(wizard).getControl(), Label.class,
					SnooperRecordingUIMessages.CreateTestWizardPage_MethodNameLabel);
			Control[] row = label.getParent().getChildren();
			((Text) row[Arrays.asList(row).indexOf(label) + 1]).setText(methodName);
		});
	}

	/** Fills the page, presses Finish and waits for the dialog to close. */
	private static void finish(WizardDialog wizard, String typeName, String methodName) throws Exception {
		fill(wizard, typeName, methodName);
		// Requiring no error before Finish makes a rejected name fail here, rather than waiting
		// for a dialog that never closes.
		assertEquals(null, Ui.call(() -> wizardPage(wizard).getErrorMessage()));
		Ui.run(() -> Ui.press(wizard.getShell(), IDialogConstants.FINISH_LABEL));
		// JFace's Window.getShell returns null once the dialog has closed, which marks Finish as
		// done.
		Ui.waitUntil(() -> wizard.getShell() == null);
	}

	/**
	 * Writes the class straight into src/test/java, creating the package fragment with force set
	 * to true, and puts the given members inside an otherwise empty body.
	 */
	private static void createClass(String typeName, String members) throws Exception {
		IJavaProject project = RecordingWorkbench.javaProject();
		IPackageFragment pkg = project.getPackageFragmentRoot(project.getProject().getFolder("src/test/java"))
				.createPackageFragment(PACKAGE, true, null);
		pkg.createCompilationUnit(typeName + ".java",
				"package " + PACKAGE + ";\n\nimport org.junit.Test;\n\npublic class " + typeName + " {\n" + members + "\n}\n", true, null);
	}

	/** The saved file, once it is open and saved in the Java editor; whitespace runs read as one space. */
	private static String openedSource(String typeName) throws Exception {
		// Waits until the active editor is the Java editor titled with the type's file name and is
		// not dirty, so the contents are read after the wizard's save.
		Ui.waitUntil(() -> {
			IEditorPart editor = Ui.page().getActiveEditor();
			return editor != null && JavaUI.ID_CU_EDITOR.equals(editor.getSite().getId())
					&& editor.getTitle().equals(typeName + ".java") && !editor.isDirty();
		});
		IFile file = file(typeName);
		// Decoded as UTF-8, then every run of spaces, tabs and line breaks becomes one space.
		return new String(file.getContents().readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s+", " ");
	}

	private static IFile file(String typeName) throws Exception {
		// The path is PACKAGE with dots turned into slashes, placed under src/test/java.
		return RecordingWorkbench.javaProject().getProject()
				.getFile("src/test/java/" + PACKAGE.replace('.', '/') + "/" + typeName + ".java");
	}

	private static void assertContains(String source, String... fragments) {
		for (String fragment : fragments) {
			assertTrue(fragment + "\n  not in\n" + source, source.contains(fragment));
		}
	}

	private static void assertCompiles(String typeName) throws Exception {
		// A full build runs first so the problem markers reflect the newly written source.
		RecordingWorkbench.javaProject().getProject().build(IncrementalProjectBuilder.FULL_BUILD, null);
		List<String> errors = new ArrayList<>();
		// Only error-severity Java problems on the file itself count, since depth 0 excludes
		// anything below it; warnings pass. Comparing against an empty list prints every error
		// message on failure.
		for (IMarker marker : file(typeName).findMarkers(IJavaModelMarker.JAVA_MODEL_PROBLEM_MARKER, true, 0)) {
			if (marker.getAttribute(IMarker.SEVERITY, 0) == IMarker.SEVERITY_ERROR) {
				errors.add(marker.getAttribute(IMarker.MESSAGE, ""));
			}
		}
		assertEquals(new ArrayList<String>(), errors);
	}

}
