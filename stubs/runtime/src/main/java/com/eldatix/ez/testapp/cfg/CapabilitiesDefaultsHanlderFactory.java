// Stands in for the outside runtime library (served by no registry): makes the handler that fills capabilities a run leaves unset.
package com.eldatix.ez.testapp.cfg;

import org.openqa.selenium.remote.DesiredCapabilities;

public class CapabilitiesDefaultsHanlderFactory {

	public CapabilitiesDefaultsHandler createDefaultsHanlder(DesiredCapabilities capabilities) {
		return new CapabilitiesDefaultsHandler(capabilities);
	}
}
