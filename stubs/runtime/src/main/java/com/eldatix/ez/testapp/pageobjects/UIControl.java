// Stands in for the outside runtime library (served by no registry): one control of the app under test, found anew by its locator for each action.
package com.eldatix.ez.testapp.pageobjects;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Coordinates;
import org.openqa.selenium.interactions.Locatable;
import org.openqa.selenium.interactions.TouchScreen;
import org.openqa.selenium.remote.RemoteExecuteMethod;
import org.openqa.selenium.remote.RemoteTouchScreen;
import org.openqa.selenium.remote.RemoteWebDriver;

public class UIControl {

	protected final RemoteWebDriver driver;
	protected final By locator;

	public UIControl(RemoteWebDriver driver, By locator) {
		this.driver = driver;
		this.locator = locator;
	}

	public void click() {
		element().click();
	}

	/** A touch tap on the control, sent to the device's touch screen. */
	public void tap() {
		touchScreen().singleTap(coordinates());
	}

	public void doubleTap() {
		touchScreen().doubleTap(coordinates());
	}

	public boolean isVisible() {
		return element().isDisplayed();
	}

	public boolean isEnabled() {
		return element().isEnabled();
	}

	public int getWidth() {
		return element().getSize().getWidth();
	}

	public int getHeight() {
		return element().getSize().getHeight();
	}

	/** The "value" attribute where the control has one (iOS), else its text (Android). */
	public String getValue() {
		final WebElement element = element();
		final String value = element.getAttribute("value");
		return value != null ? value : element.getText();
	}

	/** Replaces the control's text: clears it, then types the value. */
	public void setValue(String value) {
		final WebElement element = element();
		element.clear();
		element.sendKeys(value);
	}

	protected WebElement element() {
		return driver.findElement(locator);
	}

	protected Coordinates coordinates() {
		return ((Locatable) element()).getCoordinates();
	}

	protected TouchScreen touchScreen() {
		return new RemoteTouchScreen(new RemoteExecuteMethod(driver));
	}
}
