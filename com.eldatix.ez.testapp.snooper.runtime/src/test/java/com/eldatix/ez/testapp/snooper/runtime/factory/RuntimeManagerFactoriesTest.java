/*
 * Checks three runtime manager factories. The mobile factory picks the platform from the
 * application file, the runtime factory takes .app and .apk files, and the web factory takes a URL
 * and a platform name. Creating a manager does not start it, so capabilities and wrapper types can
 * be checked directly, while every start is expected to fail the precondition check.
 */
package com.eldatix.ez.testapp.snooper.runtime.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eldatix.ez.testapp.capabilities.IMobilePlatformVersion;
import com.eldatix.ez.testapp.runtime.preconditions.IPreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsViolatedException;
import com.eldatix.ez.testapp.runtime.preconditions.license.NotLicensedError;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * A snoop started the product's way is refused by the licence check before any device is reached.
 */
public class RuntimeManagerFactoriesTest {

	/**
	 * An empty list shared by every creation; no listener is registered.
	 */
	private final List<EldaTixBackendStateListener> listeners = new ArrayList<>();

	@Test
	public void everyStartIsRefusedByTheLicenceCheck() throws Exception {
		final List<CapabilitiesProvidingManager> managers = new ArrayList<>();
		// Demo.APP shows that the mobile factory matches the .app extension regardless of case.
		for (String app : Arrays.asList("Demo.apk", "Demo.ipa", "Demo.APP")) {
			managers.add(new EldaTixMobileRuntimeManagerFactory().createRuntime(new File(app), listeners));
		}
		managers.add(new EldaTixRuntimeManagerFactory().createRuntime(new File("Demo.app"), listeners));
		managers.add(new EldaTixRuntimeManagerFactory().createRuntime(new File("Demo.apk"), listeners));
		managers.add(new EldaTixWebRuntimeManagerFactory().createRuntime("http://127.0.0.1/", "Android", listeners));
		managers.add(new EldaTixWebRuntimeManagerFactory().createRuntime("http://127.0.0.1/", "iOS", listeners));
		for (CapabilitiesProvidingManager manager : managers) {
			try {
				manager.start();
				// fail throws an AssertionError, which the catch below does not take, so a start
				// that succeeds fails the test.
				fail("started without a licence");
			} catch (PreconditionsViolatedException e) {
				assertEquals(PreconditionStatusSeverity.ERROR, e.getStatus().getSeverity());
				// The refusal must carry a NotLicensedError that has a cause among its children,
				// and afterwards the manager must hold no managed object.
				assertTrue(refusedByLicence(e.getStatus().getChildren()));
				assertNull(manager.getManagedObject());
			}
		}
	}

	private static boolean refusedByLicence(List<IPreconditionStatus> statuses) {
		for (IPreconditionStatus status : statuses) {
			if (status instanceof NotLicensedError && ((NotLicensedError) status).getCause() != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Lets each creation be a lambda that throws a checked exception, which Runnable would not
	 * allow.
	 */
	private interface Creation {
		void run() throws Exception;
	}

	@Test
	public void unknownApplicationsAndPlatformsAreRejected() throws Exception {
		// Rejected inputs are a .zip file, a .ipa given to the runtime factory, an unknown
		// platform and lower-case ios, so platform names are matched case-sensitively.
		for (Creation creation : Arrays.<Creation>asList(
				() -> new EldaTixMobileRuntimeManagerFactory().createRuntime(new File("Demo.zip"), listeners),
				() -> new EldaTixRuntimeManagerFactory().createRuntime(new File("Demo.ipa"), listeners),
				() -> new EldaTixWebRuntimeManagerFactory().createRuntime("http://127.0.0.1/", "Windows", listeners),
				() -> new EldaTixWebRuntimeManagerFactory().createRuntime("http://127.0.0.1/", "ios", listeners))) {
			try {
				creation.run();
				fail("accepted");
			} catch (IllegalArgumentException expected) {
				// the branch for what no runtime fits
			}
		}
	}

	@Test
	public void capabilitiesFollowThePlatformOfTheApplication() throws Exception {
		final EldaTixMobileRuntimeManagerFactory factory = new EldaTixMobileRuntimeManagerFactory();
		final DesiredCapabilities app = factory.createRuntime(new File("Demo.app"), listeners).getCapabilities();
		final DesiredCapabilities ipa = factory.createRuntime(new File("Demo.ipa"), listeners).getCapabilities();
		assertEquals("iOS", app.getCapability("platformName"));
		// A .app run is left without udid and platformVersion, while a .ipa run adds udid auto,
		// the unknown iOS version, rotation and the file's absolute path as the app.
		assertNull(app.getCapability("udid"));
		assertNull(app.getCapability("platformVersion"));
		assertEquals("auto", ipa.getCapability("udid"));
		assertEquals(IMobilePlatformVersion.IOS_UNKNOWN.getVersion(), ipa.getCapability("platformVersion"));
		assertEquals(true, ipa.getCapability("rotatable"));
		assertEquals(new File("Demo.ipa").getAbsolutePath(), ipa.getCapability("app"));

		final CapabilitiesProvidingManager android = factory.createRuntime(new File("Demo.apk"), listeners);
		// Android managers, mobile or web, come wrapped in DelayAfterStartManager, and the iOS
		// .app manager does not.
		assertTrue(android instanceof DelayAfterStartManager);
		assertEquals("Android", android.getCapabilities().getCapability("platformName"));
		assertFalse(factory.createRuntime(new File("Demo.app"), listeners) instanceof DelayAfterStartManager);
		assertTrue(new EldaTixWebRuntimeManagerFactory().createRuntime("http://x/", "Android", listeners) instanceof DelayAfterStartManager);
		// A web run on iOS asks for the Safari browser.
		assertEquals("Safari", new EldaTixWebRuntimeManagerFactory().createRuntime("http://x/", "iOS", listeners)
				.getCapabilities().getCapability("browserName"));
	}
}
