/*
 * Records an assertEquals that the element's value at test time matches the value read while
 * recording, with the failure message starting 'Unexpected value found in'.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AssertValueElementCommand extends
		AbstractAttributeValueAssertCommand {
	
	private static class ValueStatementProvider extends AttributeValueStatementProvider {
		protected ValueStatementProvider(RemoteWebDriver _driver,
				By _elementLocator) {
			super(_driver, _elementLocator);
		}

		@Override
		protected String getAttributeValue() {
			// Backslashes are doubled before quotes are escaped; in the reverse order, the
			// backslash added before each quote would itself be doubled. Example: a"b\c becomes
			// "a\"b\\c".
			return new StringBuilder("\"")
				.append(createUIControlPageObject().getValue()
					// Escape backslashes and double quotes inside the string literal
					.replaceAll("\\\\", "\\\\\\\\")
					.replaceAll("\"", "\\\\\"")
					// Keep the generated string literal on a single line
					.replaceAll("\n", "\\\\n"))
				.append("\"").toString();
		}

		@Override
		protected String getAttributeFunction() {
			return "getValue()";
		}

		@Override
		protected String getAttributeNameOnMessageFailure() {
			return "value found in";
		}
	}

	public AssertValueElementCommand(RemoteWebDriver driver,
			By elementLocator) {
		super(new ValueStatementProvider(driver, elementLocator));
		getRequiredStaticImportMethods().add("org.junit.Assert.assertEquals");
	}

}
