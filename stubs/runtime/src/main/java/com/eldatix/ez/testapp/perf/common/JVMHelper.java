// Stands in for the outside runtime library (served by no registry): access to the JVM's system properties.
package com.eldatix.ez.testapp.perf.common;

import java.util.Properties;

public class JVMHelper {

	public Properties getSystemProperties() {
		return System.getProperties();
	}
}
