package com.eldatix.ez.testapp.snooper.core.converter;

import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for converting one type of screen orientation to the other i.e.
 *  Native iOS screen orientation value to {@link org.openqa.selenium.ScreenOrientation}
 *
 */
public class ScreenOrientationConverter {

	private static Logger logger = Logger.getLogger(ScreenOrientationConverter.class.getName());

	/** UI Automation device is in portrait orientation with the status bar at the top of the screen */
	private final static int ANDROID_UIAUTOMATOR_ROTATION_NATURAL 			 = 0;
	/** UI Automation device is in landscape orientation with the status bar at the left of the screen */
	private final static int ANDROID_UIAUTOMATOR_ROTATION_90 				 = 1;
	
	/** UI Automation Device is in portrait orientation with the status bar at the bottom of the screen */
	private final static int ANDROID_UIAUTOMATOR_ROTATION_180				 = 2;
	
	/** UI Automation device is in landscape orientation with the status bar on the right of the screen */
	private final static int ANDROID_UIAUTOMATOR_ROTATION_270    			 = 3;

	public ScreenOrientationConverter() {

	}

	/**
	 * Converts {@link org.openqa.selenium.ScreenOrientation} to snooper model screen orientation
	 *
	 * @param webDriverOrientation orientation to be converted
	 * @return appropriate snooper model orientation
	 */
	public ScreenOrientation toSnooperModelScreenOrientation(org.openqa.selenium.ScreenOrientation webDriverOrientation) {
		// A null argument throws NullPointerException here. LANDSCAPE always becomes
		// LANDSCAPELEFT, so a round trip through toWebDriverScreenOrientation never yields
		// LANDSCAPERIGHT or PORTRAIT_UPSIDEDOWN.
		switch (webDriverOrientation) {
			case LANDSCAPE:
				return ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPELEFT;
			case PORTRAIT:
				return ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT;
			default:
				throw new IllegalArgumentException("Unsupported web driver orientation: " + webDriverOrientation.value());
		}
	}

	/**
	 * Converts Android UI Automator rotation value to snooper model screen orientation
	 * @param androidUIAutomatorRotation rotation to be converted
	 * @return appropriate snooper model ScreenOrientation value
	 */
	public ScreenOrientation androidRotationToSnooperModelScreenOrientation(String androidUIAutomatorRotation) {
		// Unparsable input already comes back as 0 and has been logged.
		int rotationAsInt = parseAndroidUIAutomatorRotation(androidUIAutomatorRotation);
		// Values outside 0..3 go to the default branch. For example, "90" parses to 90, is logged
		// and becomes portrait, while "1" becomes landscape left.
		switch (rotationAsInt) {
		case ANDROID_UIAUTOMATOR_ROTATION_NATURAL:
			return com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT;
		case ANDROID_UIAUTOMATOR_ROTATION_90:
			return com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPELEFT;
		case ANDROID_UIAUTOMATOR_ROTATION_180:
			return com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN;
		case ANDROID_UIAUTOMATOR_ROTATION_270:
			return com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT;
		default:
			logUnsupportedRotation(androidUIAutomatorRotation);
			return com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT;
		}
	}


	/**
	 * Converts snooper model screen orientation to {@link org.openqa.selenium.ScreenOrientation}
	 *
	 * @param snooperModelOrientation orientation to be converted
	 * @return appropriate {@link org.openqa.selenium.ScreenOrientation}
	 */
	public org.openqa.selenium.ScreenOrientation toWebDriverScreenOrientation(com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation snooperModelOrientation) {
		// Both portraits collapse to PORTRAIT and both landscapes to LANDSCAPE, so the exact side
		// is lost. Any other model value throws, and null throws NullPointerException.
		switch (snooperModelOrientation) {
		case UIA_DEVICE_ORIENTATION_PORTRAIT:
		case UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN:
			return org.openqa.selenium.ScreenOrientation.PORTRAIT;
		case UIA_DEVICE_ORIENTATION_LANDSCAPELEFT:
		case UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT:
			return org.openqa.selenium.ScreenOrientation.LANDSCAPE;
		default:
			throw new IllegalArgumentException("Unsupported Snooper model orientation: " + snooperModelOrientation.getName());
		}
	}


	/**
	 * Checks is snooper model screen orientation equals LANDSCAPE
	 * @param snooperScreenOrientaiton snooper model screen orientation
	 * @return true if equals landscape, false otherwise
	 */
	public boolean isLandscape(com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation snooperScreenOrientaiton) {
		// Any other value, including null, gives false.
		if ((com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPELEFT == snooperScreenOrientaiton)
				|| (com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT == snooperScreenOrientaiton)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks is {@link org.openqa.selenium.ScreenOrientation} model screen orientation equals LANDSCAPE
	 * @param driverScreenOrientation Selenium screen orientation
	 * @return true if equals landscape, false otherwise
	 */
	public boolean isLandscape(org.openqa.selenium.ScreenOrientation driverScreenOrientation) {
		// Null gives false.
		if (org.openqa.selenium.ScreenOrientation.LANDSCAPE == driverScreenOrientation) {
			return true;
		}
		return false;
	}

	/**
	 * Parses Android UI Automator rotation value from string to its int value
	 * @param androidUIAutomatorRotation rotation as string
	 * @return rotation value as int numeric constant,
	 * returns ANDROID_UIAUTOMATOR_ROTATION_NATURAL as default value if supplied
	 * rotation value is not parsable
	 */
	private int parseAndroidUIAutomatorRotation(String androidUIAutomatorRotation) {
		try {
			// parseInt rejects null, blanks and padded text such as " 1" with
			// NumberFormatException, and all of these map to natural rotation.
			return Integer.parseInt(androidUIAutomatorRotation);
		} catch (NumberFormatException e) {
			logUnsupportedRotation(androidUIAutomatorRotation);
			return ANDROID_UIAUTOMATOR_ROTATION_NATURAL;
		}
	}
	
	private void logUnsupportedRotation(String rotation) {
			// The check skips building the message when INFO is off. The message always names 0 as
			// the value used.
			if (logger.isLoggable(Level.INFO)) {
				logger.info(MessageFormat.format("Application rotation {0} is not recognized, using default value {1}", 
						rotation, ANDROID_UIAUTOMATOR_ROTATION_NATURAL));
			}
	}

}
