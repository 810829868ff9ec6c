// Stands in for the outside runtime library (served by no registry): capabilities of an Android run.
package com.eldatix.ez.testapp.cfg.android;

import com.eldatix.ez.testapp.capabilities.PlatformName;
import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;

import java.io.File;

public class AndroidCapabilitiesBuilder extends AbstractCapabilitiesBuilder<AndroidCapabilitiesBuilder> {

	/** The variable adb itself reads to pick one device out of several. */
	private static final String DEVICE_SERIAL_VARIABLE = "ANDROID_SERIAL";

	private AndroidCapabilitiesBuilder() {
		super(PlatformName.ANDROID.getName());
	}

	/**
	 * Installs the app on the device that ANDROID_SERIAL names, or on the running emulator when it is
	 * not set. Declared for builders that need a variable; this one needs none.
	 */
	public static AndroidCapabilitiesBuilder createRealDeviceOrEmulatorBuilder(File app)
			throws MissingEnvironmentVariableException {
		final AndroidCapabilitiesBuilder builder = new AndroidCapabilitiesBuilder().setLocalApp(app);
		final String serial = System.getenv(DEVICE_SERIAL_VARIABLE);
		return serial == null || serial.isEmpty() ? builder : builder.set("udid", serial);
	}

	/** Installs the app on the device the run finds; the tests the plug-in generates start this way. */
	public static AndroidCapabilitiesBuilder createAndroidCapabilitiesBuilder(File app) {
		return new AndroidCapabilitiesBuilder().setLocalApp(app);
	}

	/** Opens the URL in the browser of the running emulator. */
	public static AndroidCapabilitiesBuilder createEmulatorWebTestingBuilderWithUrl(String url) {
		return new AndroidCapabilitiesBuilder().set("browserName", "Browser").setUrl(url);
	}
}
