/*
 * Web variant of the runtime manager. It builds its runtime from an application URL and a platform
 * name through the web factory and passes in the set of backend state listeners held by the base
 * class.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.impl;

import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.snooper.runtime.factory.AbstractEldaTixRuntimeManagerFactory;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.factory.EldaTixWebRuntimeManagerFactory;

public class SnooperWebTestingRuntimeManager extends
		AbstractSnooperTestingRuntimeManager {

	/**
	 * Both values are kept as given, with no checks, and go unchanged to the factory on each
	 * createRuntimeManager call.
	 */
	private String applicationURL;
	private String platformName;

	public SnooperWebTestingRuntimeManager(final String applicationURL, final String platformName) {
		this.applicationURL = applicationURL;
		this.platformName = platformName;
	}

	@Override
	protected AbstractEldaTixRuntimeManagerFactory createRuntimeManagerFactory() {
		return new EldaTixWebRuntimeManagerFactory();
	}

	@Override
	public CapabilitiesProvidingManager createRuntimeManager()
			throws MissingEnvironmentVariableException {
		// The cast holds only while createRuntimeManagerFactory in this class returns a
		// EldaTixWebRuntimeManagerFactory.
		final CapabilitiesProvidingManager capabilitiesProvidingManager = ((EldaTixWebRuntimeManagerFactory) createRuntimeManagerFactory())
				.createRuntime(applicationURL, platformName, getBackendListeners());
		// Storing here as well as returning means a direct call replaces the current manager
		// without stopping it. startRuntimeManager then stores the same value again.
		setRuntimeManager(capabilitiesProvidingManager);
		return capabilitiesProvidingManager;
	}

}
