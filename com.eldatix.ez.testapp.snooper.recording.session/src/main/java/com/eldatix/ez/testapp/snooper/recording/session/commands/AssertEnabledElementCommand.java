/*
 * Records an assertTrue that the element found by the locator is enabled. The failure message is
 * built while recording from the live element's tag name and the locator's parameter, escaped for
 * a Java literal. It is worded as an xpath expression for XPath locators and as a name for any
 * other kind.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import org.apache.commons.lang3.StringEscapeUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AssertEnabledElementCommand extends AbstractAssertCommand {

	private static class EnabledStatementProvider extends JavaStatementProvider {
		
		protected EnabledStatementProvider(RemoteWebDriver _driver,
				By _elementLocator) {
			super(_driver, _elementLocator);
		}

		@Override
		protected String getJavaStatement() {
			final StringBuilder buff = new StringBuilder();
			
			buff.append(new StringBuilder("assertTrue(\"")
				.append(findElement().getTagName()).toString());
			if (elementLocator instanceof By.ByXPath) {
				buff.append(new StringBuilder(" with xpath expression '")
					.append(StringEscapeUtils.escapeJava(elementLocatorParser.parameter())).toString());
			} else {
				buff.append(new StringBuilder(" with name '").append(StringEscapeUtils.escapeJava(elementLocatorParser.parameter())).toString());
			}
			buff.append("' is not enabled on the screen\"");
			
			// Example: tag button and name ok give assertTrue("button with name 'ok' is not
			// enabled on the screen", new UIControl(driver, <escaped locator>).isEnabled());
			buff.append(new StringBuilder(", new UIControl(driver, ")
				.append(elementLocatorParser.asEscapedString())
				.append(").isEnabled());").toString());

			return buff.toString();
		}
	}
	
	public AssertEnabledElementCommand(RemoteWebDriver driver,
			By elementLocator) {
		super(new EnabledStatementProvider(driver, elementLocator));
		getRequiredStaticImportMethods().add("org.junit.Assert.assertTrue");
	}
}
