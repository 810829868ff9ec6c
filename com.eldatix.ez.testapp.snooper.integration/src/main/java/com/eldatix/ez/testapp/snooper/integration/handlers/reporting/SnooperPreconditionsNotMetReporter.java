/*
 * Reports why Snooper could not start. reportPreconditionsNotMet converts the precondition results
 * with PreconditionStatusToIStatusAdapter, writes the resulting status to the plugin log, then
 * shows it in a dialog through MessageDisplayer.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.reporting;

import com.eldatix.ez.testapp.runtime.preconditions.PreconditionMultiStatus;
import com.eldatix.ez.testapp.snooper.graphiti.errros.MessageDisplayer;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;

/**
 * Should be invoked when Snooper needs to report things that made it impossible for snooper to start.
 *
 */
public class SnooperPreconditionsNotMetReporter {

	private final MessageDisplayer messageDisplayer;
	private final PreconditionStatusToIStatusAdapter preconditionStatusToIStatusAdapter;
	
	public SnooperPreconditionsNotMetReporter() {
		this(new MessageDisplayer(), new PreconditionStatusToIStatusAdapter());
	}

	/**
	 * Package-private constructor that takes the displayer and adapter from the caller instead of
	 * creating them.
	 */
	SnooperPreconditionsNotMetReporter(MessageDisplayer messageDisplayer, PreconditionStatusToIStatusAdapter licenseExcToStatusAdapter) {
		super();
		this.messageDisplayer = messageDisplayer;
		this.preconditionStatusToIStatusAdapter = licenseExcToStatusAdapter;
	}

	public void reportPreconditionsNotMet(PreconditionMultiStatus preconditionStatus) {
		IStatus convertedStatus = preconditionStatusToIStatusAdapter.toStatus(preconditionStatus);
		
		// Logged before display, so the log holds the same converted status the user is shown.
		log().log(convertedStatus);

		messageDisplayer.displayMessage(IntegrationPluginMessages.SnooperPreconditionsNotMetReporter_DialogTitle, convertedStatus);
	}

	/**
	 * Package-private and non-final, so a subclass in the package can replace the log; by default
	 * it is the log of SnooperGraphitiPlugin's default instance.
	 */
	ILog log() {
		return SnooperGraphitiPlugin.getDefault().getLog();
	}

}
