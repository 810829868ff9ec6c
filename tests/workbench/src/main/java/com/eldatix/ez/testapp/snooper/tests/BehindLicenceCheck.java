package com.eldatix.ez.testapp.snooper.tests;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;
import com.eldatix.ez.testapp.runtime.EldaTixRuntimeManagerBuilder;
import com.eldatix.ez.testapp.runtime.impl.EldaTixRuntimeManager;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;
import com.eldatix.ez.testapp.snooper.device.DeviceServer;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperWebTestingRuntimeManager;

import java.io.File;
import java.util.Collection;

/**
 * How tests go behind the licence check: runtimes built as the product's factory builds them, but
 * without the licence precondition, talking to the device stand-in.
 */
public final class BehindLicenceCheck {

	private BehindLicenceCheck() {
	}

	/** Starts the device stand-in with those options and points the runtimes at it. */
	public static DeviceServer startDevice(String... options) throws Exception {
		DeviceServer device = DeviceServer.start(options);
		System.setProperty(EldaTixRuntimeManager.DEVICE_URL_PROPERTY, "http://127.0.0.1:" + device.getPort() + "/wd/hub");
		return device;
	}

	/** A runtime for the app: an Android one for an .apk, else an iPhone one. */
	public static SnooperMobileTestingRuntimeManager mobileRuntime(File app) {
		return new SnooperMobileTestingRuntimeManager(app) {
			@Override
			public CapabilitiesProvidingManager createRuntimeManager() throws MissingEnvironmentVariableException {
				// A case-sensitive ".apk" ending decides: "demo.apk" gets the Android builder,
				// while "demo.APK" or "demo.ipa" gets the iPhone one with a local app and
				// rotation.
				AbstractCapabilitiesBuilder<?> builder = app.getName().endsWith(".apk")
						? AndroidCapabilitiesBuilder.createRealDeviceOrEmulatorBuilder(app)
						: IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder().setLocalApp(app).setRotatable(true);
				// The manager is stored before it is read back, so the return value is the
				// instance the superclass keeps.
				setRuntimeManager(unlicensed(builder, getBackendListeners()));
				return getRuntimeManager();
			}
		};
	}

	/** A web runtime (Android browser). */
	public static SnooperWebTestingRuntimeManager webRuntime(String url) {
		return new SnooperWebTestingRuntimeManager(url, "Android") {
			@Override
			public CapabilitiesProvidingManager createRuntimeManager() throws MissingEnvironmentVariableException {
				setRuntimeManager(unlicensed(AndroidCapabilitiesBuilder.createEmulatorWebTestingBuilderWithUrl(url), getBackendListeners()));
				return getRuntimeManager();
			}
		};
	}

	private static CapabilitiesProvidingManager unlicensed(AbstractCapabilitiesBuilder<?> builder,
			Collection<EldaTixBackendStateListener> listeners) {
		// Manager and capabilities come from the same builder object, so the pair never mixes two
		// builders.
		return new CapabilitiesProvidingManager(new EldaTixRuntimeManagerBuilder(builder, listeners).create(),
				builder.getCapabilities());
	}
}
