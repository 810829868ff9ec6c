// Stands in for the outside runtime library (served by no registry): sets the level of the JVM's root logger for runs.
package com.eldatix.ez.testapp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The level comes from the system property "ez.testapp.log.level" (a java.util.logging level), INFO by default. */
public class RootLoggerConfiguration {

	private static final RootLoggerConfiguration INSTANCE = new RootLoggerConfiguration();

	public static RootLoggerConfiguration getInstance() {
		return INSTANCE;
	}

	public void configure() {
		Logger.getLogger("").setLevel(Level.parse(System.getProperty("ez.testapp.log.level", "INFO")));
	}
}
