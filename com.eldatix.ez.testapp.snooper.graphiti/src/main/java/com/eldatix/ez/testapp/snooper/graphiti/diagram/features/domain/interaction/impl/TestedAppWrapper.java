/*
 * Checks whether the device and the app under test can really take a screen orientation by trying
 * it. canSetOrientation converts the Snooper orientation to the WebDriver one and remembers the
 * current orientation. It rotates through the Application page object and reads the orientation
 * back through a Rotatable made by augmenting the driver. When the rotation succeeds, it loads the
 * app's XML and compares the app's width and height. loadApplication stores appXmlObject for
 * getWidth and getHeight, so it must run first.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.pageobjects.Application;
import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperLoggingHelper;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.StringToXmlObjectConverterFactory;
import com.eldatix.ez.testapp.snooper.runtime.xml.ApplicationXmlProvider;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.openqa.selenium.Rotatable;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.Augmenter;
import org.openqa.selenium.remote.RemoteWebDriver;

public class TestedAppWrapper {

	private final RemoteWebDriver driver;
	private AppiumXmlObject appXmlObject;
	private final ScreenOrientationConverter orientationConverter;

	public TestedAppWrapper(final RemoteWebDriver driver) {
		this.driver = driver;
		orientationConverter = new ScreenOrientationConverter();
	}

	public IStatus canSetOrientation(
			final ScreenOrientation snooperScreenOrientation) {
		final org.openqa.selenium.ScreenOrientation webDriverOrientation = orientationConverter
				.toWebDriverScreenOrientation(snooperScreenOrientation);
		// Read before rotating so the finally block can restore it.
		final org.openqa.selenium.ScreenOrientation currentOrientation = getOrientation();
		try {
			/* try to set desired screen orientation */
			try {
				// An interrupted rotation is reported as not possible; the finally block still
				// tries to restore.
				setOrientation(webDriverOrientation);
			} catch (final InterruptedException e) {
				return createCannotSetOrientationStatus();
			}

			/* check if configuration changed */
			final org.openqa.selenium.ScreenOrientation newlySetOrientation = getOrientation();

			/* failed to rotate the device */
			if (newlySetOrientation == currentOrientation) {
				// Rotation refusals are only logged in setOrientation, so an unchanged orientation
				// is how a refused rotation shows up here.
				return createCannotSetOrientationStatus();
			} else if (newlySetOrientation != webDriverOrientation) {
				/* rotated not to desired direction */
				return Status.OK_STATUS;
			}

			/* so now check if rotated current application */
			int appHeight = -1;
			int appWidth = -1;
			// Width and height come from the app's own XML; a parse failure is reported as not
			// possible.
			try {
				loadApplication();
				appHeight = getHeight();
				appWidth = getWidth();
			} catch (final AppiumXmlParsingException e) {
				return createCannotSetOrientationStatus();
			}

			// Example: requesting LANDSCAPE while the app's XML gives width 800 and height 1280
			// means the device turned but the app did not, so this fails; equal sizes pass either
			// check.
			if ((webDriverOrientation == org.openqa.selenium.ScreenOrientation.LANDSCAPE)
					&& (appHeight > appWidth)) {
				return createCannotSetOrientationStatus();
			} else if ((webDriverOrientation == org.openqa.selenium.ScreenOrientation.PORTRAIT)
					&& (appWidth > appHeight)) {
				return createCannotSetOrientationStatus();
			}

		} finally {
			// The original orientation is restored in every case, also before
			// an exception is passed on.
			try {
				// A return inside this finally block replaces any status returned or exception
				// thrown in the try block.
				setOrientation(currentOrientation);
			} catch (final InterruptedException e) {
				return createCannotSetOrientationStatus();
			}
		}
		// Reached when the device turned as requested and the app's size fits that orientation.
		return Status.OK_STATUS;
	}

	private void setOrientation(
			final org.openqa.selenium.ScreenOrientation orientation)
			throws InterruptedException {
		// Every value other than LANDSCAPE leads to portrait. A WebDriverException is logged and
		// swallowed, so callers find out about failure only by reading the orientation again.
		final Application application = new Application(driver);
		try {
			if (orientation == org.openqa.selenium.ScreenOrientation.LANDSCAPE) {
				application.switchToLandscape();
			} else {
				application.switchToPortrait();
			}
		} catch (final WebDriverException e) {
			new SnooperLoggingHelper()
					.handleExceptionAsInfo(
							"The application refused to rotate. Perhaps rotation is not possible for this application.",
							e);
		}
	}

	private org.openqa.selenium.ScreenOrientation getOrientation() {
		return getRotatable().getOrientation();
	}

	/**
	 * The Augmenter adds interfaces such as Rotatable to the remote driver; the cast relies on the
	 * augmented driver supporting rotation.
	 */
	protected Rotatable getRotatable() {
		return (Rotatable) new Augmenter().augment(driver);
	}

	private int getWidth() {
		// Floors and then truncates the XML width; this needs loadApplication to have set
		// appXmlObject first.
		return (int) Math.floor(appXmlObject.getWidth());
	}

	private int getHeight() {
		return (int) Math.floor(appXmlObject.getHeight());
	}

	/**
	 * Fetches the app's XML source and parses it with a converter chosen from the driver,
	 * replacing any earlier appXmlObject.
	 */
	private void loadApplication() throws AppiumXmlParsingException {
		final ApplicationXmlProvider xmlProvider = new ApplicationXmlProvider(
				driver);
		final String appXml = xmlProvider.get();
		appXmlObject = new StringToXmlObjectConverterFactory().createConverter(
				driver).convert(appXml);
	}

	private IStatus createCannotSetOrientationStatus() {
		return SnooperGraphitiPlugin
				.getDefault()
				.createStatus(
						IStatus.INFO,
						SnooperGraphitiMessages.TestedAppWrapper_CannotChangeScreenOrientation_StatusMessage);
	}
}
