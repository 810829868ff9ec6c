/*
 * Drives the Android sample screen of demo.apk through each kind of editor entry: context buttons
 * and their pad, palette keys and orientation, auto refresh, the tap and swipe tools, direct edit,
 * the Properties view and the assertion tools. For each, it checks the device log, the recorded
 * Java statements and the reload. All tests share one editor opened in snoop and closed in
 * closeEditor, and they run in ascending name order, so later tests see the app as earlier ones
 * left it.
 */
package com.eldatix.ez.testapp.snooper.tests.acting;

import static com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages.*;
import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static com.eldatix.ez.testapp.snooper.tests.acting.Acting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.SnooperToolBehaviourProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.tests.acting.Acting.Mark;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.transaction.RecordingCommand;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.openqa.selenium.By;

/**
 * J7, J10, J11, J12, J14-J16 on the Android sample screen, each from the editor's own entry: the
 * device acted on, the statement recorded, the screen reloaded.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AndroidActingTest {

	/**
	 * Variable names as the recorder writes them, compared literally in the expected statements.
	 */
	private static final String LOGIN = "loginandroid_widget_Button";
	private static final String USER = "elementandroid_widget_EditText";
	/**
	 * Both predicates pick text fields, told apart by a NumberPicker parent, because element()
	 * returns the first match and the picker holds a text field of its own.
	 */
	private static final Predicate<Element> USER_NAME = e -> named("TextField", null).test(e) && !(e.getParent() instanceof NumberPicker);
	private static final Predicate<Element> PICKER_INPUT = e -> named("TextField", null).test(e) && e.getParent() instanceof NumberPicker;

	@BeforeClass
	public static void snoop() throws Exception {
		open("android", "demo.apk");
	}

	@AfterClass
	public static void closeEditor() throws Exception {
		close();
	}

	@Test
	public void clickTapAndDoubleTapFromTheContextButtons() throws Exception {
		hover(element(named("Button", "Login")));
		screenshot("acting-android-pad.png");
		String find = "UIControl " + LOGIN + " = new UIControl(driver,By.id(\"com.example.demo:id/login\"));";
		for (String[] button : new String[][] { { SnooperDomainFeatureFactory_Click_Name, "click ", "click();" },
				{ SnooperDomainFeatureFactory_Single_Tap_Name, "touch click on ", "tap();" },
				{ SnooperDomainFeatureFactory_Double_Tap_Name, "touch doubleclick on ", "doubleTap();" } }) {
			// Click goes through real mouse events on the pad; the two taps run their entries
			// directly.
			Mark m = button[0] == SnooperDomainFeatureFactory_Click_Name
					? act(() -> clickPadButton(element(named("Button", "Login")), SnooperDomainFeatureFactory_Click_Description))
					: press(contextButton(element(named("Button", "Login")), button[0]));
			assertLogged(m, button[1] + "android.widget.Button resource-id=\"com.example.demo:id/login\"");
			assertRecorded(m, find, LOGIN + "." + button[2]);
			find = find.replace("UIControl " + LOGIN, LOGIN);
		}
	}

	@Test
	public void autoRefreshReloadsOnceWhenTheAppChangesByItself() throws Exception {
		// Set before the palette refresh so the enable entry is offered; finally clears it.
		System.setProperty("com.eldatix.ez.testapp.snooper.runtime.internal.enableAutoRefresh", "");
		SnooperToolBehaviourProvider provider = call(
				() -> (SnooperToolBehaviourProvider) editor.getDiagramTypeProvider().getCurrentToolBehaviorProvider());
		try {
			run(() -> editor.getDiagramBehavior().refreshPalette());
			choose(SnooperDomainFeatureFactory_Enable_Auto_Refresh_Name);
			// The disable entry appears only once auto refresh is on, so this confirms the click
			// took effect.
			waitFor(() -> paletteEntry(SnooperDomainFeatureFactory_Disable_Auto_Refresh_Name) != null);
			Mark m = mark();
			// The text is typed through the driver, outside the editor, so the reload can only
			// come from auto refresh and nothing may be recorded.
			editor.getDriver().findElement(By.id("com.example.demo:id/user")).sendKeys("!");
			waitFor(() -> call(editor::getCurrentAppState) != m.state);
			waitForIdle();
			assertTrue(loggedSince(m).contains("page source\nscreenshot"));
			assertEquals(editor.getDriver().findElement(By.id("com.example.demo:id/user")).getText(), element(USER_NAME).getValue());
			assertRecorded(m);

			// the app stays the same: the timer only looks, the loop ends, nothing is reloaded
			Mark quiet = mark();
			// Long enough for the timer to look at the app, as the next assertion checks.
			Thread.sleep(6000);
			assertTrue(loggedSince(quiet).contains("page source"));
			assertFalse(loggedSince(quiet).contains("screenshot"));
			choose(SnooperDomainFeatureFactory_Disable_Auto_Refresh_Name);
			waitFor(() -> !provider.isAutoRefreshEnabled());
		} finally {
			System.clearProperty("com.eldatix.ez.testapp.snooper.runtime.internal.enableAutoRefresh");
			// Runs even if an assertion failed, so later tests in the class see no auto refresh.
			provider.disableAutoRefresh();
			run(() -> editor.getDiagramBehavior().refreshPalette());
		}
	}

	@Test
	public void failedClickIsReportedAndRecordsNothing() throws Exception {
		Element cancel = element(named("Button", "Cancel"));
		// the app changed since the last reload: the element is gone from the device
		run(() -> editor.getDiagramBehavior().getEditingDomain().getCommandStack()
				.execute(new RecordingCommand(editor.getDiagramBehavior().getEditingDomain()) {
					@Override
					protected void doExecute() {
						cancel.setId("com.example.demo:id/gone");
					}
				}));
		// Catches what the failed action writes to the platform log; it is removed in finally, so
		// other tests are not affected.
		List<IStatus> logged = new ArrayList<>();
		ILogListener listener = (status, plugin) -> logged.add(status);
		Platform.addLogListener(listener);
		Mark m;
		try {
			// press still waits for a reload, so the failed action must reload the screen too.
			m = press(contextButton(cancel, SnooperDomainFeatureFactory_Click_Name));
		} finally {
			Platform.removeLogListener(listener);
		}
		assertLogged(m, "find element by id \"com.example.demo:id/gone\": 0 found");
		assertEquals(1, logged.size());
		assertEquals(IStatus.ERROR, logged.get(0).getSeverity());
		assertTrue(logged.get(0).getException().getMessage().contains("com.example.demo:id/gone"));
		assertRecorded(m);
	}

	@Test
	public void hardwareKeysFromThePalette() throws Exception {
		for (String[] key : new String[][] { { SnooperDomainFeatureFactory_Go_Back_Name, "back", "navigateBack" },
				{ SnooperDomainFeatureFactory_Press_Home_Name, "press device key [{\"keycode\":3}]", "pressHomeButton" },
				{ SnooperDomainFeatureFactory_Press_Menu_Name, "press device key [{\"keycode\":82}]", "pressMenuButton" } }) {
			// Each key must appear in the log, followed by a page source read; only one statement
			// may be recorded.
			Mark m = act(() -> choose(key[0]));
			assertLogged(m, key[1] + "\npage source");
			assertRecorded(m, "new Application(driver)." + key[2] + "();");
		}
	}

	@Test
	public void orientationAndRefreshAllFromThePalette() throws Exception {
		Mark m = act(() -> choose(SnooperDomainFeatureFactory_SetOrientationToLandscape_Name));
		// the check turns the device and back, then the turn itself
		assertLogged(m, "rotate to LANDSCAPE\npage source\nrotate to PORTRAIT\nrotate to LANDSCAPE\npage source");
		assertRecorded(m, "new Application(driver).switchToLandscape();");
		screenshot("acting-android-landscape.png");
		// After the turn the palette offers only portrait, so the landscape entry must be gone.
		assertNull("landscape is offered no more", paletteEntry(SnooperDomainFeatureFactory_SetOrientationToLandscape_Name));

		m = act(() -> choose(DomainFeatureFactory_SetOrientationToPortrait_Name));
		assertRecorded(m, "new Application(driver).switchToPortrait();");

		m = act(() -> choose(SnooperDomainFeatureFactory_RefreshAll_Name));
		// Refreshing reads the page source and a screenshot and nothing else, and records nothing.
		assertEquals("page source\nscreenshot\n", loggedSince(m));
		assertRecorded(m);
	}

	@Test
	public void tapAndSwipeGesturesAreWrittenPlayedAndRecorded() throws Exception {
		Mark m = act(() -> {
			choose(TapToolEntry_Label);
			// With the tap tool active, one click on the canvas writes the gesture, plays it on
			// the device and records it.
			click(middle(element(named("Button", "Login"))));
		});
		assertWithin(touched(m, "down"), element(named("Button", "Login")));
		assertRecorded(m, "new Application(driver).tap(\"tapOnLogin\");");
		org.w3c.dom.Element tap = gesture("demo.apk", "tapOnLogin");
		assertEquals("tap", tap.getLocalName());
		assertEquals("1", text(tap, "tapCount"));
		assertEquals("1080", text(tap, "width"));

		m = act(() -> {
			choose(SimpleSwipeToolEntry_Label);
			drag(middle(element(named("Button", "Cancel"))), middle(element(named("Button", "Login"))));
		});
		assertWithin(touched(m, "down"), element(named("Button", "Cancel")));
		assertWithin(touched(m, "move"), element(named("Button", "Login")));
		assertRecorded(m, "new Application(driver).swipe(\"swipeFromCancelToLogin\");");
		org.w3c.dom.Element swipe = gesture("demo.apk", "swipeFromCancelToLogin");
		assertEquals("swipe", swipe.getLocalName());
		// The swipe must be written with no container element.
		assertEquals(0, swipe.getElementsByTagNameNS("*", "container").getLength());
	}

	@Test
	public void textByDirectEditAndFromTheProperties() throws Exception {
		// The first statement declares the variable and the second reuses it, as for the login
		// button.
		String find = " = new UIControl(driver,By.id(\"com.example.demo:id/user\"));";
		Mark m = act(() -> directEdit(element(USER_NAME), "anna"));
		assertLogged(m, "clear android.widget.EditText resource-id=\"com.example.demo:id/user\"\n"
				+ "type \"anna\" into android.widget.EditText resource-id=\"com.example.demo:id/user\": now \"anna\"");
		assertRecorded(m, "UIControl " + USER + find, USER + ".setValue(\"anna\");");

		m = act(() -> propertiesValue(element(USER_NAME), "bob"));
		assertLogged(m, "now \"bob\"");
		assertRecorded(m, USER + find, USER + ".setValue(\"bob\");");
		// showView moved the focus to the Properties view, so the editor is activated again for
		// the following tests.
		run(() -> page().activate(editor));
	}

	@Test
	public void numberPickerValueByDirectEditUnlessOutOfRange() throws Exception {
		Mark m = act(() -> directEdit(element(PICKER_INPUT), "7"));
		assertLogged(m, "type \"7\" into android.widget.EditText resource-id=\"android:id/numberpicker_input\": now \"7\"");
		assertRecorded(m, "NumberPicker elementandroid_widget_NumberPicker = new NumberPicker(driver,By.id(\"com.example.demo:id/count\"));",
				"elementandroid_widget_NumberPicker.setValue(\"7\");");

		// The dialog is answered inside act because act waits for the reload that follows the
		// refused value.
		m = act(() -> {
			directEdit(element(PICKER_INPUT), "12");
			assertTrue(answer(InteractionExecutor_InteractionFailed_MessageTitle, "OK").contains(SetValueInteraction_SetNumberPickerValueFailed));
		});
		assertLogged(m, "refused \"12\"");
		assertRecorded(m);
	}

	@Test
	public void theFiveAssertionToolsRecordTheLiveValuesWithoutReload() throws Exception {
		// These tools record without a reload, so act cannot be used: the steps run directly and
		// the app state must be unchanged afterwards.
		String control = " new UIControl(driver, By.id(\"com.example.demo:id/login\")).";
		String of = " android.widget.Button with name 'com.example.demo:id/login'";
		String[][] tools = { { VisibleAssertionToolEntry_Label, "assertTrue(\"" + of.trim() + " is not visible on the screen\"," + control + "isVisible());" },
				{ EnabledAssertionToolEntry_Label, "assertTrue(\"" + of.trim() + " is not enabled on the screen\"," + control + "isEnabled());" },
				{ ValueAssertionToolEntry_Label, "assertEquals(\"Unexpected value found in" + of + "\", \"Login\"," + control + "getValue());" },
				{ WidthAssertionToolEntry_Label, "assertEquals(\"Unexpected width of" + of + "\", 480," + control + "getWidth());" },
				{ HeightAssertionToolEntry_Label, "assertEquals(\"Unexpected height of" + of + "\", 144," + control + "getHeight());" } };
		for (String[] tool : tools) {
			Mark m = mark();
			choose(tool[0]);
			click(middle(element(named("Button", "Login"))));
			waitForIdle();
			assertRecorded(m, tool[1]);
			// Uses equals, so the state after the click must equal the state at the mark.
			assertEquals(m.state, call(editor::getCurrentAppState));
		}
	}
}
