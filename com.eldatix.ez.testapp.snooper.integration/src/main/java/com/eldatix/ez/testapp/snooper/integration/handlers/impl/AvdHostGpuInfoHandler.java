/*
 * Checks whether the Android emulator used by the current snooper runtime has host GPU use
 * switched on and, if so, shows a message saying it should be disabled. handleAndroidAvdOptions
 * takes the AVD name from the driver's "avd" capability, reads that AVD's config.ini under the
 * user's home directory, and scans it for the hw.gpu.enabled key. A failed read is logged as a
 * warning and not passed on to the caller.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperLoggingHelper;
import com.eldatix.ez.testapp.snooper.integration.handlers.AbstractStartSnooperRuntimeRunnable;
import com.eldatix.ez.testapp.snooper.integration.handlers.SnoopMobileAppMessageDisplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AvdHostGpuInfoHandler {

	/**
	 * Filled by String.format with the home directory and the AVD name, e.g. "/home/u" and "Pixel"
	 * give "/home/u/.android/avd/Pixel.avd/config.ini".
	 */
	private static final String AVD_CONFIG_LOCATION = "%s/.android/avd/%s.avd/config.ini";
	private final AbstractStartSnooperRuntimeRunnable startRuntimeRunnable;

	public AvdHostGpuInfoHandler(AbstractStartSnooperRuntimeRunnable startRuntimeRunnable) {
		this.startRuntimeRunnable = startRuntimeRunnable;
	}

	public void handleAndroidAvdOptions() {
		
		String avdName = getAvdName();
		// Null means the application under test is not Android or the capability is absent, so
		// nothing is checked.
		if (avdName == null) {
			return;
		}
		
		try {
			if (isUseHostGpuEnabled(avdName)) {
				getMessageDisplayer().displayUseHostGpuShouldBeDisabledMessage(avdName);
			}
		} catch (IOException e) {
			new SnooperLoggingHelper().handleExceptionAsWarning("Android AVD config information could not be accessed.", e);
		}
	}

	private boolean isUseHostGpuEnabled(String avdName) throws IOException {
		String configInfo = getAvdConfigFileContents(avdName);
		// Only the first line starting with the key decides: "hw.gpu.enabled=yes" gives true,
		// "hw.gpu.enabled=no" gives false, and no such line gives false.
		String[] lines = configInfo.split("\n");
		for(String line : lines) {
			if(line.startsWith("hw.gpu.enabled=")) {
				return line.endsWith("yes");
			}
		}
		
		return false;
	}

	/**
	 * Overridable; reads the whole file with the platform default charset, and a missing config
	 * file raises FileNotFoundException, which handleAndroidAvdOptions turns into a warning.
	 */
	protected String getAvdConfigFileContents(String avdName) throws IOException {
		
		String filePath = String.format(AVD_CONFIG_LOCATION, getUserHomeDirectory(), avdName);
		try (FileInputStream input = new FileInputStream(new File(filePath))) {
			return IOUtils.toString(input);
		}
	}

	private String getUserHomeDirectory() {
		return System.getProperty("user.home");
	}

	private String getAvdName() {
		// The capability value is cast to String, so a value of another type throws
		// ClassCastException here.
		RemoteWebDriver driver = startRuntimeRunnable.getRuntime().getDriverManager().getManagedObject();
		TestAppEnvironment environment = new TestAppEnvironment(driver);
		if(environment.isAndroidApplication()) {
			return (String) driver.getCapabilities().getCapability("avd");
		}
		
		return null;
	}
	
	protected SnoopMobileAppMessageDisplayer getMessageDisplayer() {
		return new SnoopMobileAppMessageDisplayer();
	}

}
