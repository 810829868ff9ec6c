/*
 * Tests the handler that reads an AVD's config.ini under user.home and warns when the host GPU is
 * enabled. Each test points user.home at a new temporary directory and may write a config there.
 * The handler is built on a runtime whose driver reports the Android platform and the AVD name,
 * and runs once. Warnings are caught by overriding the message displayer, and platform log entries
 * through a log listener. Both are per test and must be removed or restored after it.
 */
package com.eldatix.ez.testapp.snooper.tests.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.snooper.integration.handlers.SnoopMobileAppMessageDisplayer;
import com.eldatix.ez.testapp.snooper.integration.handlers.StartSnooperMobileRuntimeRunnable;
import com.eldatix.ez.testapp.snooper.integration.handlers.impl.AvdHostGpuInfoHandler;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.Capabilities;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/** J18: the host-GPU warning read from the emulator's config.ini under the user's home. */
public class AvdHostGpuInfoTest {

	/**
	 * JUnit 4 makes one instance per test, so these lists start empty for every test.
	 */
	private final List<String> warnedAvds = new ArrayList<>();
	private final List<IStatus> logged = new ArrayList<>();
	private final ILogListener logListener = (status, plugin) -> logged.add(status);
	private String userHome;
	private File home;

	/**
	 * The real home is saved before it is replaced and put back in restoreHome. The listener is
	 * added here and removed there, so neither leaks into other tests.
	 */
	@Before
	public void useATemporaryHome() throws Exception {
		userHome = System.getProperty("user.home");
		home = Files.createTempDirectory("home").toFile();
		System.setProperty("user.home", home.getPath());
		Platform.addLogListener(logListener);
	}

	@After
	public void restoreHome() {
		System.setProperty("user.home", userHome);
		Platform.removeLogListener(logListener);
	}

	@Test
	public void hostGpuEnabledIsWarnedAbout() throws Exception {
		// The GPU key is not the first line, so the handler has to find it among other entries.
		writeConfig("Pixel", "hw.lcd.density=420\nhw.gpu.enabled=yes\n");
		handler("Pixel").handleAndroidAvdOptions();
		assertEquals(List.of("Pixel"), warnedAvds);
	}

	@Test
	public void hostGpuDisabledIsNot() throws Exception {
		writeConfig("Pixel", "hw.gpu.enabled=no\n");
		handler("Pixel").handleAndroidAvdOptions();
		assertEquals(List.of(), warnedAvds);
	}

	@Test
	public void aMissingConfigIsLoggedAsAWarning() throws Exception {
		// No config is written for this name, so the handler cannot read one. It must warn about
		// nothing and must log a WARNING with that exact message.
		handler("Nexus").handleAndroidAvdOptions();
		assertEquals(List.of(), warnedAvds);
		assertTrue(logged.stream().anyMatch(s -> s.getSeverity() == IStatus.WARNING
				&& s.getMessage().equals("Android AVD config information could not be accessed.")));
	}

	private void writeConfig(String avd, String text) throws Exception {
		// The handler reads this layout: home/.android/avd/NAME.avd/config.ini.
		File dir = new File(home, ".android/avd/" + avd + ".avd");
		dir.mkdirs();
		Files.write(new File(dir, "config.ini").toPath(), text.getBytes());
	}

	/** The handler after a snoop whose Android session runs on that AVD. */
	private AvdHostGpuInfoHandler handler(String avd) {
		DesiredCapabilities capabilities = new DesiredCapabilities();
		capabilities.setCapability("platformName", "Android");
		capabilities.setCapability("avd", avd);
		// Only getCapabilities is overridden, and it returns the Android platform and the AVD name
		// set above.
		RemoteWebDriver driver = new RemoteWebDriver() {
			@Override
			public Capabilities getCapabilities() {
				return capabilities;
			}
		};
		SnooperMobileTestingRuntimeManager runtime = new SnooperMobileTestingRuntimeManager(new File("demo.apk")) {
			@Override
			public LMManager<RemoteWebDriver> getDriverManager() {
				// start and stop do nothing, and the manager always hands out the same driver, so
				// the handler gets its AVD name from these capabilities.
				return new LMManager<RemoteWebDriver>() {
					@Override
					public void start() {
					}

					@Override
					public void stop() {
					}

					@Override
					public RemoteWebDriver getManagedObject() {
						return driver;
					}
				};
			}
		};
		// The runnable gets a null second argument. The displayer override collects the name of
		// every AVD the handler warns about.
		return new AvdHostGpuInfoHandler(new StartSnooperMobileRuntimeRunnable(runtime, null)) {
			@Override
			protected SnoopMobileAppMessageDisplayer getMessageDisplayer() {
				return new SnoopMobileAppMessageDisplayer() {
					@Override
					public void displayUseHostGpuShouldBeDisabledMessage(String avdName) {
						warnedAvds.add(avdName);
					}
				};
			}
		};
	}
}
