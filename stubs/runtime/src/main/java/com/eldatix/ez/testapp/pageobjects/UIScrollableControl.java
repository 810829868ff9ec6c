// Stands in for the outside runtime library (served by no registry): a control whose content scrolls (table, scroll, collection and web views).
package com.eldatix.ez.testapp.pageobjects;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class UIScrollableControl extends UIControl {

	public UIScrollableControl(RemoteWebDriver driver, By locator) {
		super(driver, locator);
	}

	/** Drags the content down by half the control's height, showing what lies above. */
	public void scrollUp() {
		touchScreen().scroll(coordinates(), 0, getHeight() / 2);
	}

	public void scrollDown() {
		touchScreen().scroll(coordinates(), 0, -getHeight() / 2);
	}
}
