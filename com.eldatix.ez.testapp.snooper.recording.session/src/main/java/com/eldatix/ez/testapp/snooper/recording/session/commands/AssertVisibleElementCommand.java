/*
 * Records an assertTrue that the element found by the locator is visible. The failure message is
 * built while recording from the live element's tag name and an escaped description of the
 * locator. It is worded as an xpath expression for XPath locators and as a name for every other
 * kind.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import org.apache.commons.lang3.StringEscapeUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AssertVisibleElementCommand extends AbstractAssertCommand {
	
	private static class VisibleElementStatementProvider extends JavaStatementProvider {

		protected VisibleElementStatementProvider(RemoteWebDriver _driver,
				By _elementLocator) {
			super(_driver, _elementLocator);
		}

		@Override
		protected String getJavaStatement() {
			final StringBuilder buff = new StringBuilder();
			
			// Example: tag input and xpath //input[1] give assertTrue("input with xpath expression
			// '//input[1]' is not visible on the screen", new UIControl(driver, <escaped
			// locator>).isVisible());
			buff.append(new StringBuilder("assertTrue(\"")
				.append(findElement().getTagName()).toString());
			if (elementLocator instanceof By.ByXPath) {
				buff.append(new StringBuilder(" with xpath expression '")
					.append(StringEscapeUtils.escapeJava(elementLocatorParser.parameter())).toString());
			} else {
				buff.append(new StringBuilder(" with name '").append(StringEscapeUtils.escapeJava(elementLocatorParser.parameter())).toString());
			}
			buff.append("' is not visible on the screen\"");
			
			buff.append(new StringBuilder(", new UIControl(driver, ")
				.append(elementLocatorParser.asEscapedString())
				.append(").isVisible());").toString());

			return buff.toString();
		}
	}

	/**
	 * Constructor
	 * @param _elementLocator
	 */
	public AssertVisibleElementCommand(final RemoteWebDriver _driver, final By _elementLocator) {
		super(new VisibleElementStatementProvider(_driver, _elementLocator));
		getRequiredStaticImportMethods().add("org.junit.Assert.assertTrue");
	}
}
