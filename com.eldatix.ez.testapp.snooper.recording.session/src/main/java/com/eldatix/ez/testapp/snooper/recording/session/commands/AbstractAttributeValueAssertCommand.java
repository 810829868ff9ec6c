/*
 * Builds an assertEquals statement that compares a value read now from the live element with the
 * same getter called at test time. Subclasses supply the expected-value literal, the getter call
 * and the message wording. getJavaStatement joins these with the element's tag name, a description
 * of the locator and the parser's escaped locator.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import org.apache.commons.lang3.StringEscapeUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

abstract class AbstractAttributeValueAssertCommand extends AbstractAssertCommand {
	protected static abstract class AttributeValueStatementProvider extends
			JavaStatementProvider {
		
		protected AttributeValueStatementProvider(final RemoteWebDriver _driver, 
				final By _elementLocator) {
			super(_driver, _elementLocator);
		}
		
		/**
		 * Request the attribute value
		 * @return
		 */
		protected abstract String getAttributeValue();

		/**
		 * Request the attribute function
		 * @return
		 */
		protected abstract String getAttributeFunction();
		
		protected abstract String getAttributeNameOnMessageFailure();
		
		@Override
		protected String getJavaStatement() {
			final StringBuilder buff = new StringBuilder();
			
			// Example for a height provider with tag div, xpath //div and height 40:
			// assertEquals("Unexpected height of div with xpath expression '//div'", 40, new
			// UIControl(driver, <escaped locator>).getHeight());
			buff.append(new StringBuilder("assertEquals(\"Unexpected ")
				.append(getAttributeNameOnMessageFailure()).append(" ")
				.append(findElement().getTagName()).toString());
			// The xpath and name branches differ in wording; both apply escapeJava.
			if (elementLocator instanceof By.ByXPath) {
				buff.append(new StringBuilder(" with xpath expression '")
					.append(StringEscapeUtils.escapeJava(elementLocatorParser.parameter())).toString());
			} else {
				// Every non-XPath locator kind, not only By.name, gets the 'with name' wording.
				buff.append(new StringBuilder(" with name '").append(StringEscapeUtils.escapeJava(elementLocatorParser.parameter())).toString());
			}
			buff.append("'\"");
			
			buff.append(new StringBuilder(", ").append(getAttributeValue())
				.append(", new UIControl(driver, ")
				.append(elementLocatorParser.asEscapedString())
				.append(").").append(getAttributeFunction())
				.append(");").toString());

			return buff.toString();
		}
	}

	AbstractAttributeValueAssertCommand(final JavaStatementProvider javaStatementProvider) {
		super(javaStatementProvider);
	}
}
