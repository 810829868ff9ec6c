// Stands in for the outside runtime library (served by no registry): an iOS picker wheel.
package com.eldatix.ez.testapp.pageobjects;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class UIPickerControl extends UIControl {

	public UIPickerControl(RemoteWebDriver driver, By locator) {
		super(driver, locator);
	}

	/** A wheel cannot be cleared: the value typed into it is the one it turns to. */
	@Override
	public void setValue(String value) {
		element().sendKeys(value);
	}
}
