/*
 * Records an assertEquals that the element's height at test time equals the height read from it
 * while recording, using the shared attribute-value builder.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AssertHeightElementCommand extends AbstractAttributeValueAssertCommand {
	private static class HeightStatementProvider extends AttributeValueStatementProvider {
		protected HeightStatementProvider(RemoteWebDriver _driver,
				By _elementLocator) {
			super(_driver, _elementLocator);
		}

		@Override
		protected String getAttributeValue() {
			// The recorded height becomes a bare int literal, e.g. 40, in the expected-value slot
			// of the generated statement.
			return Integer.toString(createUIControlPageObject().getHeight());
		}
		
		@Override
		protected String getAttributeFunction() {
			return "getHeight()";
		}
		
		@Override
		protected String getAttributeNameOnMessageFailure() {
			return "height of";
		}
	}

	public AssertHeightElementCommand(RemoteWebDriver driver,
			By elementLocator) {
		super(new HeightStatementProvider(driver, elementLocator));
		getRequiredStaticImportMethods().add("org.junit.Assert.assertEquals");
	}
}
