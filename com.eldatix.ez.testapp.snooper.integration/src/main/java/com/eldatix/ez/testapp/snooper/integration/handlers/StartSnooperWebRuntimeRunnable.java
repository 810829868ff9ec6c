/*
 * Starts a web snooper runtime; the progress task shows the application URL, and the start step
 * uses a web-specific label instead of the device or simulator label.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;

public class StartSnooperWebRuntimeRunnable extends AbstractStartSnooperRuntimeRunnable {
	
	private final String applicationURL;
	private final String platformName;

	public StartSnooperWebRuntimeRunnable(final AbstractSnooperTestingRuntimeManager runtime, 
			final String applicationURL,
			final String platformName) {
		super(runtime);
		this.applicationURL = applicationURL;
		this.platformName = platformName;
	}

	@Override
	protected String getApplicationName() {
		// The URL serves as the name in the progress task title.
		return applicationURL;
	}
	
	@Override
	protected String getStartingSubtaskName() {
		return IntegrationPluginMessages.StartSnooperRuntimeRunnable_StartWebApplicationSubtask;
	}

}
