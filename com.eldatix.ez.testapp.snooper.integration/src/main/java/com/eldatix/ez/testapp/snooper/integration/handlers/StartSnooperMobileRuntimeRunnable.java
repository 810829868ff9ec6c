/*
 * Starts a mobile snooper runtime and names the task after the selected application file.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;

import org.eclipse.core.resources.IResource;

public class StartSnooperMobileRuntimeRunnable extends AbstractStartSnooperRuntimeRunnable {

	private final IResource selectedResource;

	public StartSnooperMobileRuntimeRunnable(SnooperMobileTestingRuntimeManager runtime, IResource selectedResource) {
		super(runtime);
		this.selectedResource = selectedResource;
	}

	@Override
	protected String getApplicationName() {
		// With a resource path ending in a file such as app.apk, the task title shows app.apk.
		return selectedResource.getLocation().toFile().getName();
	}

}
