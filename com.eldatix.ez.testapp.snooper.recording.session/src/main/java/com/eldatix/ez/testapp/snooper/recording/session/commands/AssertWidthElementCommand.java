/*
 * Records an assertEquals that the element's width at test time equals the width read from it
 * while recording, through the shared attribute-value builder.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AssertWidthElementCommand extends AbstractAttributeValueAssertCommand {
	
	private static class WidthStatementProvider extends AttributeValueStatementProvider {
		protected WidthStatementProvider(RemoteWebDriver _driver,
				By _elementLocator) {
			super(_driver, _elementLocator);
		}

		@Override
		protected String getAttributeValue() {
			// The recorded width is written as a bare int literal, e.g. 120, into the
			// expected-value slot.
			return Integer.toString(createUIControlPageObject().getWidth());
		}
		
		@Override
		protected String getAttributeFunction() {
			return "getWidth()";
		}
		
		@Override
		protected String getAttributeNameOnMessageFailure() {
			return "width of";
		}
	}

	public AssertWidthElementCommand(RemoteWebDriver driver,
			By elementLocator) {
		super(new WidthStatementProvider(driver, elementLocator));
		getRequiredStaticImportMethods().add("org.junit.Assert.assertEquals");
	}
}
