/*
 * Mobile variant of the runtime manager. It builds its runtime from an application file through
 * the mobile factory and passes in the set of backend state listeners held by the base class.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.impl;

import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.snooper.runtime.factory.AbstractEldaTixRuntimeManagerFactory;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.factory.EldaTixMobileRuntimeManagerFactory;

import java.io.File;

public class SnooperMobileTestingRuntimeManager extends
		AbstractSnooperTestingRuntimeManager {

	/**
	 * The file is kept as given and is passed unchanged to the factory on each
	 * createRuntimeManager call.
	 */
	private File applicationFile;

	public SnooperMobileTestingRuntimeManager(final File applicationFile) {
		this.applicationFile = applicationFile;
	}

	@Override
	protected AbstractEldaTixRuntimeManagerFactory createRuntimeManagerFactory() {
		return new EldaTixMobileRuntimeManagerFactory();
	}

	@Override
	public CapabilitiesProvidingManager createRuntimeManager()
			throws MissingEnvironmentVariableException {
		// The cast holds only while createRuntimeManagerFactory in this class returns a
		// EldaTixMobileRuntimeManagerFactory.
		final CapabilitiesProvidingManager capabilitiesProvidingManager = ((EldaTixMobileRuntimeManagerFactory) createRuntimeManagerFactory())
				.createRuntime(applicationFile, getBackendListeners());
		// The manager is stored here as well as returned, and startRuntimeManager stores the
		// returned value again. Calling this directly therefore replaces any current manager
		// without stopping it.
		setRuntimeManager(capabilitiesProvidingManager);
		return capabilitiesProvidingManager;
	}

}
