// Stands in for the outside runtime library (served by no registry): the app under test as a whole (device keys, orientation, stored gestures).
package com.eldatix.ez.testapp.pageobjects;

import com.eldatix.ez.testapp.gestures.runtime.api.GestureExecutionExeption;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.Point;
import org.openqa.selenium.ScreenOrientation;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.TouchScreen;
import org.openqa.selenium.remote.DriverCommand;
import org.openqa.selenium.remote.RemoteExecuteMethod;
import org.openqa.selenium.remote.RemoteTouchScreen;
import org.openqa.selenium.remote.RemoteWebDriver;

public class Application {

	private static final int ANDROID_KEYCODE_HOME = 3;
	private static final int ANDROID_KEYCODE_MENU = 82;

	private final RemoteWebDriver driver;

	public Application(RemoteWebDriver driver) {
		this.driver = driver;
	}

	public void navigateBack() {
		driver.navigate().back();
	}

	public void pressHomeButton() {
		pressDeviceKey(ANDROID_KEYCODE_HOME);
	}

	public void pressMenuButton() {
		pressDeviceKey(ANDROID_KEYCODE_MENU);
	}

	public void switchToLandscape() {
		rotate(ScreenOrientation.LANDSCAPE);
	}

	public void switchToPortrait() {
		rotate(ScreenOrientation.PORTRAIT);
	}

	/** Plays a stored tap gesture: tapCount taps at its point. */
	public void tap(File storedGesture) throws GestureExecutionExeption {
		final StoredGesture gesture = StoredGesture.read(storedGesture);
		try {
			final Point point = gesture.point("point", windowSize());
			final TouchScreen touchScreen = touchScreen();
			for (int i = 0; i < gesture.count("tapCount"); i++) {
				touchScreen.down(point.getX(), point.getY());
				touchScreen.up(point.getX(), point.getY());
			}
		} catch (WebDriverException e) {
			throw new GestureExecutionExeption("The tap of " + storedGesture + " failed on the device", e);
		}
	}

	/**
	 * Plays a stored swipe gesture: touch down at its start, move to its end, lift. Its points are
	 * relative to its container, the element its selector finds, or else to the application.
	 */
	public void swipe(File storedGesture) throws GestureExecutionExeption {
		final StoredGesture gesture = StoredGesture.read(storedGesture);
		try {
			final By container = gesture.container();
			final WebElement area = container == null ? null : driver.findElement(container);
			final Point origin = area == null ? new Point(0, 0) : area.getLocation();
			final Dimension size = area == null ? windowSize() : area.getSize();
			final Point start = gesture.point("start", size).moveBy(origin.getX(), origin.getY());
			final Point end = gesture.point("end", size).moveBy(origin.getX(), origin.getY());
			final TouchScreen touchScreen = touchScreen();
			touchScreen.down(start.getX(), start.getY());
			touchScreen.move(end.getX(), end.getY());
			touchScreen.up(end.getX(), end.getY());
		} catch (WebDriverException e) {
			throw new GestureExecutionExeption("The swipe of " + storedGesture + " failed on the device", e);
		}
	}

	/** Plays the tap gesture stored as gestures/ID.xml in the test resources, as a generated test calls it. */
	public void tap(String gestureId) {
		try {
			tap(storedGesture(gestureId));
		} catch (GestureExecutionExeption e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** Plays the swipe gesture stored as gestures/ID.xml in the test resources, as a generated test calls it. */
	public void swipe(String gestureId) {
		try {
			swipe(storedGesture(gestureId));
		} catch (GestureExecutionExeption e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** The plug-in stores gestures under src/test/resources, which a test run has on its class path. */
	private static File storedGesture(String gestureId) throws GestureExecutionExeption {
		final URL resource = Application.class.getClassLoader().getResource("gestures/" + gestureId + ".xml");
		if (resource == null) {
			throw new GestureExecutionExeption("No stored gesture gestures/" + gestureId + ".xml on the class path", null);
		}
		try {
			return new File(resource.toURI());
		} catch (URISyntaxException | IllegalArgumentException e) {
			throw new GestureExecutionExeption("The stored gesture " + resource + " is not a file", e);
		}
	}

	private void pressDeviceKey(int keyCode) {
		driver.executeScript("mobile: pressKey", Map.of("keycode", keyCode));
	}

	private void rotate(ScreenOrientation orientation) {
		new RemoteExecuteMethod(driver).execute(DriverCommand.SET_SCREEN_ORIENTATION,
				Map.of("orientation", orientation.name()));
	}

	private Dimension windowSize() {
		return driver.manage().window().getSize();
	}

	private TouchScreen touchScreen() {
		return new RemoteTouchScreen(new RemoteExecuteMethod(driver));
	}
}
