/*
 * Picks the node processor and application node provider that match the driver's platform,
 * checking Android before iOS. Any other platform gets an IllegalArgumentException carrying the
 * platform name.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;

import org.openqa.selenium.remote.RemoteWebDriver;

public class StringToXmlObjectConverterFactory {
	public StringToXmlObjectConverter createConverter(RemoteWebDriver driver) {
		// Each call builds a new environment from the driver.
		TestAppEnvironment snooperEnv = new TestAppEnvironment(driver);
		if (snooperEnv.isAndroidApplication()){
			return new StringToXmlObjectConverter(new AndroidNodeProcessor(), new AndroidApplicationNodeProvider());
		} else if (snooperEnv.isIOSApplication()){
			return new StringToXmlObjectConverter(new IOSNodeProcessor(), new IOSApplicationNodeProvider());
		} else {
			throw new IllegalArgumentException("Usnupported platform: "+ snooperEnv.getPlatformName());
		}
	}
}
