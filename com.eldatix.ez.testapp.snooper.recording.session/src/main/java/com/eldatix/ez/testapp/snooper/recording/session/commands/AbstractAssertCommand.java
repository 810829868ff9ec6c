/*
 * Base for commands whose recorded statement is a generated assertion. A nested provider holds the
 * driver, the locator and a parser of that locator, and builds the statement from the live
 * element. The constructor takes that text once as the fixed statement. It then lists By and
 * UIControl as imports the generated test needs.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import com.eldatix.ez.testapp.pageobjects.UIControl;
import com.eldatix.ez.testapp.runtime.parsers.ByParser;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

abstract class AbstractAssertCommand extends SnooperRecordingCommand {
	
	protected static abstract class JavaStatementProvider {
		protected final RemoteWebDriver driver;
		protected final By elementLocator;
		protected final ByParser elementLocatorParser;
		
		/**
		 * Constructor
		 * @param _driver
		 * @param _elementLocator
		 */
		protected JavaStatementProvider(final RemoteWebDriver _driver, 
				final By _elementLocator) {
			driver = _driver;
			elementLocator = _elementLocator;
			elementLocatorParser = new ByParser(_elementLocator);
		}
		
		protected WebElement findElement() {
			return driver.findElement(elementLocator);
		}
		
		protected UIControl createUIControlPageObject() {
			return new UIControl(driver, elementLocator);
		}
		
		/**
		 * Request the the assertion statement for the specified element
		 * @return
		 */
		protected abstract String getJavaStatement();
	}

	AbstractAssertCommand(final JavaStatementProvider assertStatementProvider) {
		// Subclass providers query the live element here, during construction, so the element must
		// be on screen when the command is created.
		super(assertStatementProvider.getJavaStatement());
		getRequiredClasses().add(By.class.getName());
		getRequiredClasses().add(UIControl.class.getName());
	}
}
