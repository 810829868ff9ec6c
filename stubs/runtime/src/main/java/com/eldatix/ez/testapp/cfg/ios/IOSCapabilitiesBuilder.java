// Stands in for the outside runtime library (served by no registry): capabilities of an iOS run.
package com.eldatix.ez.testapp.cfg.ios;

import com.eldatix.ez.testapp.capabilities.BrowserName;
import com.eldatix.ez.testapp.capabilities.IMobilePlatformVersion;
import com.eldatix.ez.testapp.capabilities.PlatformName;
import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;

public class IOSCapabilitiesBuilder extends AbstractCapabilitiesBuilder<IOSCapabilitiesBuilder> {

	private IOSCapabilitiesBuilder() {
		super(PlatformName.IOS.getName());
	}

	/** An iPhone simulator run; the defaults handler names the simulator unless a setter does. */
	public static IOSCapabilitiesBuilder createIPhoneCapabilitiesBuilder() {
		return new IOSCapabilitiesBuilder();
	}

	public IOSCapabilitiesBuilder setBrowserName(BrowserName browserName) {
		return set("browserName", browserName.getName());
	}

	/** A udid makes the run use that real device; "auto" takes the one device connected. */
	public IOSCapabilitiesBuilder setUdid(String udid) {
		return set("udid", udid);
	}

	public IOSCapabilitiesBuilder setPlatformVersion(IMobilePlatformVersion platformVersion) {
		return set("platformVersion", platformVersion.getVersion());
	}
}
