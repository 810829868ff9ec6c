// Stands in for the outside runtime library (served by no registry): a button of an iOS alert.
package com.eldatix.ez.testapp.pageobjects.ios;

import com.eldatix.ez.testapp.pageobjects.UIControl;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AlertButton extends UIControl {

	public AlertButton(RemoteWebDriver driver, By locator) {
		super(driver, locator);
	}
}
