// Stands in for the outside runtime library (served by no registry): the operating system this JVM runs on.
package com.eldatix.ez.testapp.environment;

public class OSTypeHelper {

	private static final OSTypeHelper INSTANCE = new OSTypeHelper();

	public static OSTypeHelper instance() {
		return INSTANCE;
	}

	public boolean isMacOS() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
	}
}
