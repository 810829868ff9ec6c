// Stands in for the outside runtime library (served by no registry): sets capabilities from JVM system properties.
package com.eldatix.ez.testapp.cfg;

import java.util.Properties;

import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * "ez.testapp.capability.NAME=VALUE" sets capability NAME for every run, and
 * "ez.testapp.PLATFORM.capability.NAME=VALUE" (PLATFORM "android" or "ios") only for runs on that
 * platform, after the general ones.
 */
public class JVMPropertiesProcessor {

	private static final String PREFIX = "ez.testapp.";
	private static final String CAPABILITY = "capability.";

	private final DesiredCapabilities capabilities;
	private final Properties properties;
	private final String platformKey;

	JVMPropertiesProcessor(DesiredCapabilities capabilities, Properties properties, String platformKey) {
		this.capabilities = capabilities;
		this.properties = properties;
		this.platformKey = platformKey;
	}

	public void processProperties() {
		apply(PREFIX + CAPABILITY);
		apply(PREFIX + platformKey + "." + CAPABILITY);
	}

	private void apply(String prefix) {
		for (String name : properties.stringPropertyNames()) {
			if (name.startsWith(prefix) && name.length() > prefix.length()) {
				capabilities.setCapability(name.substring(prefix.length()), properties.getProperty(name));
			}
		}
	}
}
