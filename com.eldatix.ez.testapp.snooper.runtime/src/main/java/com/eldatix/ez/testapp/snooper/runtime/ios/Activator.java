/*
 * Keeps the plug-in's shared instance for the OSGi bundle life cycle and writes INFO messages to
 * the plug-in log.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends Plugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.eldatix.ez.testapp.snooper.runtime";

	// The shared instance
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Published only after the superclass start has completed.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault returns null during shutdown.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Null outside the started life cycle of the bundle.
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Writes the message to this plug-in's log with INFO severity.
	 */
	public void logInfo(String message) {
		getLog().log(new Status(IStatus.INFO, PLUGIN_ID, message));
	}
}
