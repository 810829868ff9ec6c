/*
 * Wraps an LMManager by passing it to DelegatingLMManager and keeps the capabilities it was built
 * with, so callers and stacked wrappers such as DelayAfterStartManager can read them back.
 */
package com.eldatix.ez.testapp.snooper.runtime.factory;

import com.eldatix.ez.testapp.runtime.impl.DelegatingLMManager;
import com.eldatix.ez.testapp.runtime.impl.LMManager;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public class CapabilitiesProvidingManager extends DelegatingLMManager<RemoteWebDriver> {
	
	private final DesiredCapabilities capabilities;
	
	public CapabilitiesProvidingManager(LMManager<RemoteWebDriver> delegate, DesiredCapabilities capabilities) {
		super(delegate);
		this.capabilities = capabilities;
	}

	public DesiredCapabilities getCapabilities() {
		return capabilities;
	}

}
