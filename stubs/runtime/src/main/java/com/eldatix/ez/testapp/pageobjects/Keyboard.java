// Stands in for the outside runtime library (served by no registry): the on-screen keyboard of an iOS app.
package com.eldatix.ez.testapp.pageobjects;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class Keyboard {

	private final RemoteWebDriver driver;

	public Keyboard(RemoteWebDriver driver) {
		this.driver = driver;
	}

	/** Clicks the key of that name on the keyboard shown. */
	public void pressKey(String keyName) {
		driver.findElement(By.xpath("//UIAKeyboard//UIAKey[@name=" + xpathLiteral(keyName) + "]")).click();
	}

	/** An XPath string literal for any text: one with both quote kinds is built with concat(). */
	static String xpathLiteral(String text) {
		if (!text.contains("'")) {
			return "'" + text + "'";
		}
		if (!text.contains("\"")) {
			return "\"" + text + "\"";
		}
		return "concat('" + text.replace("'", "', \"'\", '") + "')";
	}
}
