/*
 * Reads a link element's URL by running a script in the remote driver session, which looks the
 * element up by its index path and calls url() on it.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters.link;

import org.openqa.selenium.remote.RemoteWebDriver;

public class LinkURLGetter {

	final RemoteWebDriver driver;

	public LinkURLGetter(RemoteWebDriver driver) {
		this.driver = driver;
	}

	public String getUrl(final String elementIndexPath) {
		// The script result is cast to String, so a result of any other type fails here with
		// ClassCastException.
		return (String) driver.executeScript(getUrlScript(elementIndexPath));
	}

	private String getUrlScript(final String elementIndexPath) {
		final String script = "au.getElementByIndexPath('%s').url()";
		return String.format(script, elementIndexPath);
	}
}
