/*
 * Drives a SnooperRecordingSession against a DeviceServer and, for each action, checks two things:
 * the action lines the device writes to its log and the Java statements the session records. The
 * device and the runtime are started once for the class, while each test gets a fresh session and
 * notes how far the log has grown, so assertDeviceLog sees only that test's actions. Element
 * fixtures are model elements given a name and an Appium tag. The locator comes from the name, and
 * the variable name from the name plus the tag.
 */
package com.eldatix.ez.testapp.snooper.recording.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;
import com.eldatix.ez.testapp.runtime.EldaTixRuntimeManagerBuilder;
import com.eldatix.ez.testapp.runtime.impl.EldaTixRuntimeManager;
import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.snooper.device.DeviceServer;
import com.eldatix.ez.testapp.snooper.gestures.model.Point;
import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Key;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Each action runs on the device stand-in (its log shows it) and is recorded as Java statements.
 * The runtime is built here without the licence precondition.
 */
public class SnooperRecordingSessionTest {

    private static final UIAutomationFactory F = UIAutomationFactory.eINSTANCE;
    /**
     * Base namespace of the gesture model; write appends /tap or /swipe to it for the stored
     * files.
     */
    private static final String NS = "http://www.eldatix.com/ez/testapp/snooper/gestures/model";

    private static DeviceServer device;
    private static Path deviceLog;
    private static LMManager<RemoteWebDriver> runtime;

    private SnooperRecordingSession session;
    /**
     * Byte length of the device log once the test's session has started; assertDeviceLog decodes
     * only from this offset on.
     */
    private int logRead;

    private final Element login = element(F.createButton(), "Login", "UIAButton");
    private final Element userName = element(F.createTextField(), "User name", "UIATextField");

    @BeforeClass
    public static void startDevice() throws Exception {
        // The device writes its action lines here; the file is removed after the class.
        deviceLog = Files.createTempFile("device", ".log");
        Path screen = Path.of(SnooperRecordingSessionTest.class.getResource("/recording-screen.xml").toURI());
        // The server serves the screen described by the recording-screen.xml resource, and the
        // values the assertion tests expect, such as the Title value and the Login size, come from
        // it.
        device = DeviceServer.start("port=0", "screen=" + screen, "log=" + deviceLog);
        // The property must be set before the runtime is built and started so the driver reaches
        // this server; the port is taken from the running server.
        System.setProperty(EldaTixRuntimeManager.DEVICE_URL_PROPERTY, "http://127.0.0.1:" + device.getPort() + "/wd/hub");
        runtime = new EldaTixRuntimeManagerBuilder(IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder(), new ArrayList<>()).create();
        runtime.start();
    }

    @AfterClass
    public static void stopDevice() throws Exception {
        // The runtime stops first, while the device still answers; then the device stops and the
        // log is removed.
        runtime.stop();
        device.stop();
        Files.deleteIfExists(deviceLog);
    }

    @Before
    public void startSession() throws Exception {
        // The locator function turns each element into By.name of its name, which is why recorded
        // finds read By.name("Login").
        session = new SnooperRecordingSession(e -> By.name(((Element) e).getName()), "app/demo.app");
        session.start(runtime.getManagedObject());
        // Read after start, so log lines caused by the session's own start are not counted as
        // actions.
        logRead = (int) Files.size(deviceLog);
    }

    @Test
    public void clickIsRecordedAfterTheFindThatDeclaresTheVariable() throws Exception {
        session.click(login);
        session.click(login);
        assertDeviceLog("click UIAButton name=\"Login\"", "click UIAButton name=\"Login\"");
        // Each action re-emits its find first. The first find declares the variable with its type,
        // and later ones only reassign it because the session remembers the names it has declared.
        assertRecorded("UIControl loginUIAButton = new UIControl(driver,By.name(\"Login\"));", "loginUIAButton.click();",
                "loginUIAButton = new UIControl(driver,By.name(\"Login\"));", "loginUIAButton.click();");
        // Required classes of the first statement, in order: the locator class, then the
        // page-object class the declaration names.
        assertEquals(Arrays.asList("org.openqa.selenium.By", "com.eldatix.ez.testapp.pageobjects.UIControl"),
                session.getRecordedCommands().get(0).getRequiredClasses());
    }

    @Test
    public void tapAndDoubleTap() throws Exception {
        session.tap(login).singleTap();
        session.tap(login).doubleTap();
        // tap reaches the device as a touch click and doubleTap as a touch doubleclick, both on
        // the element itself with empty parameters.
        assertDeviceLog("touch click on UIAButton name=\"Login\" {}", "touch doubleclick on UIAButton name=\"Login\" {}");
        assertRecorded("UIControl loginUIAButton = new UIControl(driver,By.name(\"Login\"));", "loginUIAButton.tap();",
                "loginUIAButton = new UIControl(driver,By.name(\"Login\"));", "loginUIAButton.doubleTap();");
    }

    @Test
    public void scrollUpAndDown() throws Exception {
        Element fruit = element(F.createTableView(), "Fruit", "UIATableView");
        session.scroll(fruit).up();
        session.scroll(fruit).down();
        // up is logged as a yoffset of 100 and down as -100, with no horizontal move; the table
        // view tag makes the control a UIScrollableControl.
        assertDeviceLog("touch scroll on UIATableView name=\"Fruit\" {\"yoffset\":100,\"xoffset\":0}",
                "touch scroll on UIATableView name=\"Fruit\" {\"yoffset\":-100,\"xoffset\":0}");
        assertRecorded("UIScrollableControl fruitUIATableView = new UIScrollableControl(driver,By.name(\"Fruit\"));",
                "fruitUIATableView.scrollUp();", "fruitUIATableView = new UIScrollableControl(driver,By.name(\"Fruit\"));",
                "fruitUIATableView.scrollDown();");
    }

    @Test
    public void namedKeyboardKeyIsPressedOnTheKeyboard() throws Exception {
        Key key = (Key) element(F.createKey(), "q", "UIAKey");
        session.pressKeyboardKey(key);
        assertDeviceLog("click UIAKey name=\"q\"");
        // The key press is sent as a click on the key element but recorded as a Keyboard call by
        // key name, with no find statement or variable.
        assertRecorded("new Keyboard(driver).pressKey(\"q\");");
        assertTrue(session.getRecordedCommands().get(0).getRequiredClasses().contains("com.eldatix.ez.testapp.pageobjects.Keyboard"));
    }

    @Test
    public void typedTextIsNormalizedAndRecordedAsAJavaLiteral() throws Exception {
        // full-width A, a tab and a quote: typed as "A", four spaces and the quote; u-umlaut stays literal
        session.sendKeys(userName, "\uFF21\t\u00FC\"\\");
        // The device clears the field, then types the text with the quote and backslash raw; in
        // the recorded Java literal each of them is escaped with a backslash, and the variable
        // name turns the space in User name into an underscore.
        assertDeviceLog("clear UIATextField name=\"User name\"", "type \"A    \u00FC\"\\\" into UIATextField name=\"User name\": now \"A    \u00FC\"\\\"");
        assertRecorded("UIControl user_nameUIATextField = new UIControl(driver,By.name(\"User name\"));",
                "user_nameUIATextField.setValue(\"A    \u00FC\\\"\\\\\");");
    }

    @Test
    public void pickerWheelIsTurnedToTheValue() throws Exception {
        // A UIAPickerWheel tag makes the control a UIPickerControl; its value goes through the
        // same type action, and the log reports the wheel now at May.
        session.sendKeys(element(F.createPickerWheelWithFiniteValues(), "Month", "UIAPickerWheel"), "May");
        assertDeviceLog("type \"May\" into UIAPickerWheel name=\"Month\": now \"May\"");
        assertRecorded("UIPickerControl monthUIAPickerWheel = new UIPickerControl(driver,By.name(\"Month\"));",
                "monthUIAPickerWheel.setValue(\"May\");");
    }

    @Test
    public void backHomeAndMenu() throws Exception {
        session.navigateBack();
        session.pressHomeButton();
        session.pressMenuButton();
        // Back is logged as its own action, while home and menu become device key presses with
        // keycodes 3 and 82; all three are recorded through Application rather than an element.
        assertDeviceLog("back", "press device key [{\"keycode\":3}]", "press device key [{\"keycode\":82}]");
        assertRecorded("new Application(driver).navigateBack();", "new Application(driver).pressHomeButton();",
                "new Application(driver).pressMenuButton();");
    }

    @Test
    public void orientation() throws Exception {
        session.setOrientation(ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT);
        session.setOrientation(ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT);
        // LANDSCAPERIGHT is sent to the device as plain LANDSCAPE, and each orientation is
        // recorded as its own Application method.
        assertDeviceLog("rotate to LANDSCAPE", "rotate to PORTRAIT");
        assertRecorded("new Application(driver).switchToLandscape();", "new Application(driver).switchToPortrait();");
    }

    @Test
    public void storedTapAndSwipeGestures() throws Exception {
        // The stored fractions land at the pixel positions the device logs: x 0.5 at 188, y 0.25
        // at 167 and y 0.75 at 500. The tap count of 1 gives one down and one up, and the swipe
        // goes down at its start, moves to its end and lifts there.
        TapGesture tap = new TapGesture();
        tap.setTapCount(1);
        tap.setPoint(point(0.5, 0.25));
        SwipeGesture swipe = new SwipeGesture();
        swipe.setStart(point(0.5, 0.75));
        swipe.setEnd(point(0.5, 0.25));

        session.tap("tapOnLogin", write(tap, "tap"));
        session.swipe("swipeUp", write(swipe, "swipe"));
        assertDeviceLog("touch down {\"x\":188,\"y\":167}", "touch up {\"x\":188,\"y\":167}",
                "touch down {\"x\":188,\"y\":500}", "touch move {\"x\":188,\"y\":167}", "touch up {\"x\":188,\"y\":167}");
        // The recording names each stored gesture by the name given, not by its points.
        assertRecorded("new Application(driver).tap(\"tapOnLogin\");", "new Application(driver).swipe(\"swipeUp\");");
    }

    @Test
    public void assertionsReadTheElementNow() throws Exception {
        session.assertVisibleElement(By.name("Login"));
        session.assertEnabledElement(By.xpath("//UIAButton[@name='Login']"));
        session.assertValueElement(By.name("Title"));
        session.assertWidthElement(By.name("Login"));
        session.assertHeightElement(By.xpath("//UIAButton[@name='Login']"));
        // Each assertion reads the element on the device when it is recorded, so Sign in, 160 and
        // 44 are written into the statements; the message names the found element's tag and how it
        // was located.
        assertRecorded(
                "assertTrue(\"UIAButton with name 'Login' is not visible on the screen\", new UIControl(driver, By.name(\"Login\")).isVisible());",
                "assertTrue(\"UIAButton with xpath expression '//UIAButton[@name='Login']' is not enabled on the screen\", "
                        + "new UIControl(driver, By.xpath(\"//UIAButton[@name='Login']\")).isEnabled());",
                "assertEquals(\"Unexpected value found in UIAStaticText with name 'Title'\", \"Sign in\", new UIControl(driver, By.name(\"Title\")).getValue());",
                "assertEquals(\"Unexpected width of UIAButton with name 'Login'\", 160, new UIControl(driver, By.name(\"Login\")).getWidth());",
                "assertEquals(\"Unexpected height of UIAButton with xpath expression '//UIAButton[@name='Login']'\", 44, "
                        + "new UIControl(driver, By.xpath(\"//UIAButton[@name='Login']\")).getHeight());");
        // Every assertion statement needs By and UIControl plus one static import: assertTrue for
        // visible and enabled, assertEquals for value, width and height.
        List<String> staticImports = new ArrayList<>();
        for (SnooperRecordingCommand command : session.getRecordedCommands()) {
            staticImports.addAll(command.getRequiredStaticImportMethods());
            assertEquals(Arrays.asList("org.openqa.selenium.By", "com.eldatix.ez.testapp.pageobjects.UIControl"), command.getRequiredClasses());
        }
        assertEquals(Arrays.asList("org.junit.Assert.assertTrue", "org.junit.Assert.assertTrue", "org.junit.Assert.assertEquals",
                "org.junit.Assert.assertEquals", "org.junit.Assert.assertEquals"), staticImports);
    }

    @Test
    public void quotesInALocatorAValueOrAKeyStayInsideTheJavaLiterals() throws Exception {
        session.assertEnabledElement(By.xpath("//UIAStaticText[@name=\"Don't\"]"));
        session.assertValueElement(By.name("Don't"));
        session.pressKeyboardKey((Key) element(F.createKey(), "\"", "UIAKey"));
        // Double quotes in the xpath and in the value read back are escaped inside the Java
        // literals while single quotes stay as they are; the quote key is recorded as an escaped
        // one-character string.
        assertRecorded("assertTrue(\"UIAStaticText with xpath expression '//UIAStaticText[@name=\\\"Don't\\\"]' is not enabled on the screen\", "
                        + "new UIControl(driver, By.xpath(\"//UIAStaticText[@name=\\\"Don't\\\"]\")).isEnabled());",
                "assertEquals(\"Unexpected value found in UIAStaticText with name 'Don't'\", \"Say \\\"hi\\\"\", "
                        + "new UIControl(driver, By.name(\"Don't\")).getValue());",
                "new Keyboard(driver).pressKey(\"\\\"\");");
    }

    @Test
    public void stoppedRecordingStillActsButRecordsNothing() throws Exception {
        session.stopRecording();
        session.click(login);
        session.navigateBack();
        assertDeviceLog("click UIAButton name=\"Login\"", "back");
        assertRecorded();
        session.startRecording();
        session.click(login);
        // The clicks made while stopped left no declared name behind, so the first find after
        // restarting still declares the type.
        assertEquals("UIControl loginUIAButton = new UIControl(driver,By.name(\"Login\"));",
                session.getRecordedCommands().get(0).getJavaStatement());
    }

    @Test
    public void clearEmptiesTheCommandsAndTheVariableNames() throws Exception {
        session.click(login);
        session.clearRecordedCommands();
        assertRecorded();
        session.click(login);
        // The find after clearing declares loginUIAButton with its type again.
        assertRecorded("UIControl loginUIAButton = new UIControl(driver,By.name(\"Login\"));", "loginUIAButton.click();");
    }

    /**
     * Compares all recorded statements in order; with no arguments it checks that nothing was
     * recorded.
     */
    private void assertRecorded(String... statements) {
        List<String> recorded = new ArrayList<>();
        for (SnooperRecordingCommand command : session.getRecordedCommands()) {
            recorded.add(command.getJavaStatement());
        }
        assertEquals(Arrays.asList(statements), recorded);
    }

    /** The actions the device logged since the test began, in order (finds and reads left out). */
    private void assertDeviceLog(String... actions) throws Exception {
        List<String> logged = new ArrayList<>();
        byte[] log = Files.readAllBytes(deviceLog);
        // Decodes only the bytes written since logRead and splits them on newlines.
        for (String line : new String(log, logRead, log.length - logRead, "UTF-8").split("\n")) {
            // Strips each line's leading token and the [device] tag; a line without them is kept
            // whole.
            String action = line.replaceFirst("^\\S+ \\[device\\] ", "");
            // Empty lines and find lines are skipped because acting on an element also looks it up
            // on the device.
            if (!action.isEmpty() && !action.startsWith("find ")) {
                logged.add(action);
            }
        }
        assertEquals(Arrays.asList(actions), logged);
    }

    /**
     * The name feeds the By.name locator, and the Appium tag picks the page-object class and ends
     * the variable name.
     */
    private static Element element(Element element, String name, String tag) {
        element.setName(name);
        element.setAppiumXmlTagName(tag);
        return element;
    }

    private static Point point(double x, double y) {
        Point point = new Point();
        point.setX(x);
        point.setY(y);
        return point;
    }

    /** Stores the gesture as the gesture editor does. */
    private static File write(Object gesture, String root) throws Exception {
        // A temporary file named after the root and deleted when the JVM exits.
        File file = File.createTempFile(root, ".xml");
        file.deleteOnExit();
        // Written under the base namespace plus /root with local name root; for example, tap gives
        // the element tap in the .../model/tap namespace.
        JAXBContext.newInstance(gesture.getClass()).createMarshaller().marshal(
                new JAXBElement<Object>(new QName(NS + "/" + root, root), Object.class, gesture), file);
        return file;
    }
}
