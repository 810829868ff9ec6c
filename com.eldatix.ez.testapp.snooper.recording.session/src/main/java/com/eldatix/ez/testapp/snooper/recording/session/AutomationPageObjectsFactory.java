/*
 * All page objects made here share the driver passed to the constructor. Application and Keyboard
 * act on the whole device, while createUIControl ties each control it returns to one locator.
 */
package com.eldatix.ez.testapp.snooper.recording.session;

import com.eldatix.ez.testapp.pageobjects.Application;
import com.eldatix.ez.testapp.pageobjects.Keyboard;
import com.eldatix.ez.testapp.pageobjects.UIControl;
import com.eldatix.ez.testapp.pageobjects.UIPickerControl;
import com.eldatix.ez.testapp.pageobjects.UIScrollableControl;
import com.eldatix.ez.testapp.pageobjects.android.numberpicker.NumberPicker;
import com.eldatix.ez.testapp.pageobjects.ios.AlertButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.commands.PageObjectsMap;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Creates the page objects through which the recording session acts on the device. Each element
 * gets the page-object class that PageObjectsMap names for it, so the object acting now is the
 * one the recorded find statement declares.
 */
public class AutomationPageObjectsFactory {

	/**
	 * Never reassigned, so every page object created by this factory talks to the same session.
	 */
	private final RemoteWebDriver driver;

	public AutomationPageObjectsFactory(RemoteWebDriver driver) {
		this.driver = driver;
	}

	public Application createApplication() {
		return new Application(driver);
	}

	public Keyboard createKeyboard() {
		return new Keyboard(driver);
	}

	/**
	 * The element decides the class and the locator finds it on the device, e.g. a UIAScrollView
	 * gives a UIScrollableControl, an unlisted tag a plain UIControl.
	 */
	public UIControl createUIControl(DrawableElement element, By by) {
		// The map looks at the element type as well as its tag, and it returns the class object
		// itself, so identity comparison is enough below.
		final Class<? extends UIControl> pageObjectClass = new PageObjectsMap(element).getPageObjectClass();
		// Each listed class takes the driver and the locator. Any class the map returns that is
		// not listed here falls through to a plain UIControl.
		if (pageObjectClass == UIScrollableControl.class) {
			return new UIScrollableControl(driver, by);
		} else if (pageObjectClass == UIPickerControl.class) {
			return new UIPickerControl(driver, by);
		} else if (pageObjectClass == NumberPicker.class) {
			return new NumberPicker(driver, by);
		} else if (pageObjectClass == AlertButton.class) {
			return new AlertButton(driver, by);
		}
		return new UIControl(driver, by);
	}
}
