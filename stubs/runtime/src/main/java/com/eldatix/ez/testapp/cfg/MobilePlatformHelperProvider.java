// Stands in for the outside runtime library (served by no registry): the key of a run's platform in property names ("android", "ios").
package com.eldatix.ez.testapp.cfg;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;

import org.openqa.selenium.remote.DesiredCapabilities;

public class MobilePlatformHelperProvider {

	public String getPlatformKey(DesiredCapabilities capabilities) {
		final String platformName = new TestAppEnvironment(capabilities).getPlatformName();
		return platformName == null ? "" : platformName.toLowerCase();
	}
}
