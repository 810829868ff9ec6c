/*
 * Acts on the iOS sample screen through context buttons, direct edit and palette tools, and checks
 * two results for each action. The first is the device commands logged since a mark, and the
 * second is the code recorded since that mark. One editor is opened before the first test and
 * closed after the last, so all tests share the same screen and session. Each test takes its own
 * mark through act, press or mark, and checks only what came after it. Some expectations depend on
 * earlier steps in the same test: a variable that is already declared is recorded again without
 * its type.
 */
package com.eldatix.ez.testapp.snooper.tests.acting;

import static com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages.*;
import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static com.eldatix.ez.testapp.snooper.tests.acting.Acting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.tests.acting.Acting.Mark;

import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J8, J9, J10 (text field with the keyboard, picker wheels), J12 (the check that finds the turn
 * impossible), J14/J15 (a swipe inside a container) and J17 on the iOS sample screen.
 */
public class IosActingTest {

	/**
	 * Runs once for the whole class; the tests never reopen the editor.
	 */
	@BeforeClass
	public static void snoop() throws Exception {
		open("ios", "Demo.app");
	}

	@AfterClass
	public static void closeEditor() throws Exception {
		close();
	}

	@Test
	public void scrollUpAndDownFromTheScrollButtonsMenu() throws Exception {
		String find = "UIScrollableControl fruitUIATableView = new UIScrollableControl(driver,By.name(\"Fruit\"));";
		// Each row holds the context button name, the y offset expected in the logged touch and
		// the recorded method: up scrolls by 100 and down by -100.
		for (String[] scroll : new String[][] { { SnooperDomainFeatureFactory_Scroll_Up_Name, "100", "scrollUp();" },
				{ SnooperDomainFeatureFactory_Scroll_Down_Name, "-100", "scrollDown();" } }) {
			Mark m = press(contextButton(element(named("TableView", "Fruit")), scroll[0]));
			assertLogged(m, "touch scroll on UIATableView name=\"Fruit\" {\"yoffset\":" + scroll[1] + ",\"xoffset\":0}");
			assertRecorded(m, find, "fruitUIATableView." + scroll[2]);
			// After the first pass the variable is declared, so the second recording must assign
			// it without the type. The replace turns "UIScrollableControl fruitUIATableView = new
			// ..." into "fruitUIATableView = new ...".
			find = find.replace("UIScrollableControl fruit", "fruit");
		}
	}

	@Test
	public void textFieldGetsTheKeyboardThenAKeyIsPressed() throws Exception {
		// Direct edit clicks the field before typing. The log shows the keyboard check returning
		// false before the click and true after it, and then the typing.
		Mark m = act(() -> directEdit(element(named("TextField", "User name")), "anna"));
		assertLogged(m, "checkIsValid(); [] -> false\nfind element by name \"User name\": 1 found\nclick UIATextField name=\"User name\"\n"
				+ "script UIATarget.localTarget().frontMostApp().keyboard().checkIsValid(); [] -> true");
		assertLogged(m, "type \"anna\" into UIATextField name=\"User name\": now \"anna\"");
		// The same locator suffix is used twice: in the typed declaration before the click, and in
		// the plain reassignment before setValue.
		String find = " = new UIControl(driver,By.name(\"User name\"));";
		assertRecorded(m, "UIControl user_nameUIATextField" + find, "user_nameUIATextField.click();", "user_nameUIATextField" + find,
				"user_nameUIATextField.setValue(\"anna\");");
		screenshot("acting-ios-keyboard.png");

		// With the keyboard shown, a key is clicked from its context button. It is found by an
		// XPath under the keyboard and recorded as a key press on a Keyboard, not as a control.
		m = press(contextButton(element(named("Key", "q")), SnooperDomainFeatureFactory_Click_Name));
		assertLogged(m, "find element by xpath \"//UIAKeyboard//UIAKey[@name='q']\": 1 found\nclick UIAKey name=\"q\"");
		assertRecorded(m, "new Keyboard(driver).pressKey(\"q\");");
	}

	@Test
	public void pickerWheelsByDirectEdit() throws Exception {
		// Picker wheels are picked by their model class name. The finite-values wheel is the first
		// UIAPickerWheel and the ranged one is the second, as the XPath indexes show.
		Mark m = act(() -> directEdit(element(e -> e.eClass().getName().equals("PickerWheelWithFiniteValues")), "May"));
		assertLogged(m, "find element by xpath \"(//UIAPickerWheel)[1]\": 1 found\ntype \"May\" into UIAPickerWheel: now \"May\"");
		assertRecorded(m, "UIPickerControl elementUIAPickerWheel = new UIPickerControl(driver,By.xpath(\"(//UIAPickerWheel)[1]\"));",
				"elementUIAPickerWheel.setValue(\"May\");");

		m = act(() -> directEdit(element(e -> e.eClass().getName().equals("PickerWheelWithRangedValues")), "20"));
		assertLogged(m, "type \"20\" into UIAPickerWheel: now \"20\"");
		// The second recording reuses elementUIAPickerWheel without its type and changes only the
		// XPath index, to 2.
		assertRecorded(m, "elementUIAPickerWheel = new UIPickerControl(driver,By.xpath(\"(//UIAPickerWheel)[2]\"));",
				"elementUIAPickerWheel.setValue(\"20\");");
	}

	@Test
	public void linkUrlIsShownNotRecorded() throws Exception {
		// The link button is executed directly. Three things are expected: only the url script
		// reaches the device, assertRecorded gets no lines, and the app state equals the state at
		// the mark.
		Mark m = mark();
		IContextButtonEntry entry = contextButton(element(named("Link", "Help")), DisplayLinkUrlFeature_Name);
		run(entry::execute);
		assertTrue(answer(DisplayLinkUrlFeature_MessageTitle, "OK").contains("http://127.0.0.1/help.html"));
		assertEquals("script au.getElementByIndexPath('/0/0/4').url() [] -> \"http://127.0.0.1/help.html\"\n", loggedSince(m));
		assertRecorded(m);
		assertEquals(m.state, call(editor::getCurrentAppState));
	}

	@Test
	public void landscapeIsRefusedWhenTheAppDoesNotTurn() throws Exception {
		// The failure dialog is answered inside the same act block as the palette choice. The log
		// must show a rotate to landscape, a page source read, and then a rotate back to portrait.
		Mark m = act(() -> {
			choose(SnooperDomainFeatureFactory_SetOrientationToLandscape_Name);
			assertTrue(answer(InteractionExecutor_InteractionFailed_MessageTitle, "OK")
					.contains(TestedAppWrapper_CannotChangeScreenOrientation_StatusMessage));
		});
		assertLogged(m, "rotate to LANDSCAPE\npage source\nrotate to PORTRAIT\n");
		assertRecorded(m);
		// The landscape entry stays in the palette after the refusal.
		assertNotNull(paletteEntry(SnooperDomainFeatureFactory_SetOrientationToLandscape_Name));
	}

	@Test
	public void swipeInsideItsContainerAndTap() throws Exception {
		Mark m = act(() -> {
			choose(SimpleSwipeToolEntry_Label);
			drag(middle(element(named("TableCell", "Apples"))), middle(element(named("TableCell", "Plums"))));
		});
		// The swipe is resolved against its container, found by the name Fruit. The down touch
		// must land inside the start cell and the move touch inside the end cell.
		assertLogged(m, "find element by name \"Fruit\": 1 found");
		assertWithin(touched(m, "down"), element(named("TableCell", "Apples")));
		assertWithin(touched(m, "move"), element(named("TableCell", "Plums")));
		assertRecorded(m, "new Application(driver).swipe(\"swipeFromApplesToPlums\");");
		// The recording names a gesture stored for the app; that gesture must locate by NAME with
		// the value Fruit.
		org.w3c.dom.Element swipe = gesture("Demo.app", "swipeFromApplesToPlums");
		assertEquals("NAME", text(swipe, "type"));
		assertEquals("Fruit", text(swipe, "value"));

		m = act(() -> {
			choose(TapToolEntry_Label);
			click(middle(element(named("Button", "Login"))));
		});
		assertWithin(touched(m, "down"), element(named("Button", "Login")));
		// A tap is recorded as a named gesture on the Application, and the stored gesture carries
		// its own width text.
		assertRecorded(m, "new Application(driver).tap(\"tapOnLogin\");");
		assertEquals("375", text(gesture("Demo.app", "tapOnLogin"), "width"));
	}
}
