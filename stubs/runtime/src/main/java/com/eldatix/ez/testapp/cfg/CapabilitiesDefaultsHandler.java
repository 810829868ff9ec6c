// Stands in for the outside runtime library (served by no registry): fills the capabilities a run leaves unset (device name, command timeout).
package com.eldatix.ez.testapp.cfg;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;

import org.openqa.selenium.remote.DesiredCapabilities;

public class CapabilitiesDefaultsHandler {

	private final DesiredCapabilities capabilities;

	CapabilitiesDefaultsHandler(DesiredCapabilities capabilities) {
		this.capabilities = capabilities;
	}

	public void applyDefaults() {
		final TestAppEnvironment environment = new TestAppEnvironment(capabilities);
		if (capabilities.getCapability("deviceName") == null) {
			capabilities.setCapability("deviceName", environment.isIOSApplication() ? "iPhone 6" : "Android Emulator");
		}
		if (capabilities.getCapability("newCommandTimeout") == null) {
			capabilities.setCapability("newCommandTimeout", 60);
		}
	}
}
