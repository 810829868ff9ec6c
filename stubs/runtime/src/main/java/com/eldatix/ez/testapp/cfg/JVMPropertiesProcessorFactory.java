// Stands in for the outside runtime library (served by no registry): makes the processor that takes capabilities from JVM system properties.
package com.eldatix.ez.testapp.cfg;

import com.eldatix.ez.testapp.perf.common.JVMHelper;

import org.openqa.selenium.remote.DesiredCapabilities;

public class JVMPropertiesProcessorFactory {

	private final JVMHelper jvmHelper;
	private final MobilePlatformHelperProvider platformHelperProvider;

	public JVMPropertiesProcessorFactory(JVMHelper jvmHelper, MobilePlatformHelperProvider platformHelperProvider) {
		this.jvmHelper = jvmHelper;
		this.platformHelperProvider = platformHelperProvider;
	}

	public JVMPropertiesProcessor createProcessor(DesiredCapabilities capabilities) {
		return new JVMPropertiesProcessor(capabilities, jvmHelper.getSystemProperties(),
				platformHelperProvider.getPlatformKey(capabilities));
	}
}
