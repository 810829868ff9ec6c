/*
 * Writes ERROR, WARNING or INFO statuses, each with a message and a cause, to the
 * SnooperGraphitiPlugin log under a fixed plug-in id.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SnooperLoggingHelper {

	private final ILog log;

	public SnooperLoggingHelper() {
		super();
		// The log is fetched only once, here. Because getLog is overridable, an override runs
		// during construction, before any subclass fields are set.
		this.log = getLog();
	}

	protected ILog getLog() {
		return SnooperGraphitiPlugin.getDefault().getLog();
	}

	public void handleExceptionAsWarning(String message, Throwable cause) {
		handleSituation(IStatus.WARNING, message, cause);
	}

	public void handleExceptionAsInfo(String message, Throwable cause) {
		handleSituation(IStatus.INFO, message, cause);
	}
	
	public void handleException(String message, Throwable cause) {
		handleSituation(IStatus.ERROR, message, cause);
	}

	protected void handleSituation(int status, String message, Throwable cause) {
		log.log(new Status(status, "com.eldatix.ez.testapp.snooper.graphiti", message, cause));
	}
}
