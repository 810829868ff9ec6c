// Stands in for the outside runtime library (served by no registry): what the capabilities of a run say about the app and device under test.
package com.eldatix.ez.testapp.environment;

import com.eldatix.ez.testapp.capabilities.PlatformName;

import org.openqa.selenium.Capabilities;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public class TestAppEnvironment {

	private final Capabilities capabilities;

	/** The capabilities a run is built from. */
	public TestAppEnvironment(DesiredCapabilities capabilities) {
		this.capabilities = capabilities;
	}

	/** The capabilities the device reported for a running session; no driver reads as empty ones. */
	public TestAppEnvironment(RemoteWebDriver driver) {
		this.capabilities = driver == null ? new DesiredCapabilities() : driver.getCapabilities();
	}

	/** Spelt as PlatformName spells it, whatever case the capability has ("IOS" from a session reads "iOS"). */
	public String getPlatformName() {
		final String platformName = text("platformName");
		for (PlatformName known : PlatformName.values()) {
			if (known.getName().equalsIgnoreCase(platformName)) {
				return known.getName();
			}
		}
		return platformName;
	}

	public String getPlatformVersion() {
		return text("platformVersion");
	}

	public String getDeviceName() {
		return text("deviceName");
	}

	public boolean isAndroidApplication() {
		return PlatformName.ANDROID.getName().equals(getPlatformName());
	}

	public boolean isIOSApplication() {
		return PlatformName.IOS.getName().equals(getPlatformName());
	}

	/**
	 * A run names a real device by its udid; Android emulators have udids too, but theirs start
	 * with "emulator-".
	 */
	public boolean isRunningOnRealDevice() {
		final String udid = text("udid");
		if (udid == null || udid.isEmpty()) {
			return false;
		}
		return !(isAndroidApplication() && udid.startsWith("emulator-"));
	}

	private String text(String capabilityName) {
		final Object value = capabilities.getCapability(capabilityName);
		return value == null ? null : value.toString();
	}
}
