/*
 * Turns a PreconditionMultiStatus into an Eclipse IStatus tree for logging and display. toStatus
 * drops OK children, converts each remaining child through convertSimplePreconditionStatus, and
 * wraps the results in one MultiStatus whose message comes from determineMultiStatusMessage.
 * License failures are unpacked by licenseIssueStatus into a nested MultiStatus holding the
 * diagnostic text and a stack trace. Read and simulator errors get a single Status with a
 * localized message, and any other child keeps its own message. The class holds no state, so one
 * instance can convert any number of inputs.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.reporting;

import com.eldatix.ez.testapp.licensing.exc.IllegalUsageException;
import com.eldatix.ez.testapp.licensing.exc.LicenseCorruptedException;
import com.eldatix.ez.testapp.licensing.exc.LicenseExpiredException;
import com.eldatix.ez.testapp.licensing.exc.LicenseFileNotFoundException;
import com.eldatix.ez.testapp.licensing.exc.LicensePermitsFutureUseException;
import com.eldatix.ez.testapp.licensing.exc.NotPurchasedException;
import com.eldatix.ez.testapp.licensing.exc.TrialUsageNotPermitedException;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;
import com.eldatix.ez.testapp.runtime.preconditions.IPreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionMultiStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;
import com.eldatix.ez.testapp.runtime.preconditions.ios.DuplicateSimulatorsError;
import com.eldatix.ez.testapp.runtime.preconditions.ios.NoSimulatorAvailableError;
import com.eldatix.ez.testapp.runtime.preconditions.ios.SimctlOutputParser;
import com.eldatix.ez.testapp.runtime.preconditions.license.LicenseReadError;
import com.eldatix.ez.testapp.runtime.preconditions.license.NotLicensedError;
import com.eldatix.ez.testapp.snooper.core.provider.StackTraceGetter;
import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class PreconditionStatusToIStatusAdapter {



	/**
	 * The returned MultiStatus takes the highest severity among the converted children, since they
	 * are passed in at construction; with no non-OK children it stays OK and has an empty child
	 * array.
	 */
	public IStatus toStatus(PreconditionMultiStatus preconditionMultiStatus) {
		List<IStatus> convertedStatuses = new LinkedList<>();
		for (IPreconditionStatus preconditionStatus : preconditionMultiStatus.getChildren()) {
			// OK children are skipped entirely, so they neither appear as children nor count
			// toward the numbered message.
			if (preconditionStatus.getSeverity()==PreconditionStatusSeverity.OK) continue;
			convertedStatuses.add(convertSimplePreconditionStatus(preconditionStatus));
		}
		return new MultiStatus("com.eldatix.ez.testapp.snooper.integration",
				IStatus.OK,
				convertedStatuses.toArray(new IStatus[convertedStatuses.size()]),
				determineMultiStatusMessage(convertedStatuses), null);
	}

	private String determineMultiStatusMessage(List<IStatus> convertedStatuses) {

		// A single problem is shown with its own message, without the numbered list or the
		// surrounding template.
		if (convertedStatuses.size()==1) return convertedStatuses.get(0).getMessage();

		StringBuilder composedMessage = new StringBuilder();
		// For zero or several problems, each message is numbered from 1; for example, messages A
		// and B give the text 1)A and 2)B, each followed by a newline, and with none the list is
		// empty.
		for (int i=0;i<convertedStatuses.size();i++) {
			composedMessage.append(MessageFormat.format("{0}){1}\n", i+1, convertedStatuses.get(i).getMessage()));
		}

		final String SnooperCannotStartDueToLicenseIssueMessage = IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_SnooperCannotStartDueToPreconditionsNotMet_Message;
		// The numbered list is inserted as argument {0} of the localized template.
		return MessageFormat.format(SnooperCannotStartDueToLicenseIssueMessage, composedMessage);
	}

	/**
	 * Picks the conversion by the concrete precondition type; the first matching instanceof branch
	 * wins, and anything unrecognised falls to the generic branch.
	 */
	private IStatus convertSimplePreconditionStatus(IPreconditionStatus preconditionStatus) {
		if (preconditionStatus instanceof NotLicensedError) {
			LicenseException licenseExc = ((NotLicensedError)preconditionStatus).getCause();
			return licenseIssueStatus(licenseExc);
		} else if (preconditionStatus instanceof LicenseReadError) {
			IOException cause = ((LicenseReadError)preconditionStatus).getCause();
			// A missing license file is reported only as INFO, while any other read failure is an
			// ERROR; both keep the IOException as the cause.
			if (cause instanceof FileNotFoundException) {
				return createStatus(IStatus.INFO,
						IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicenseFileNotFond,
						cause);
			} else {
				return createStatus(IStatus.ERROR,
						IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicenseFileCouldNotBeLoaded,
						cause);
			}
		} else if (preconditionStatus instanceof DuplicateSimulatorsError) {
			// Only the first device returned by the iterator is named in the message, however many
			// duplicates the error carries.
			SimctlOutputParser.SimulatorDeviceInfo deviceInfo = ((DuplicateSimulatorsError)preconditionStatus).getDuplicateSimulators().iterator().next();
			return createStatus(IStatus.INFO,
					MessageFormat.format(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_DuplicateSimulator,
					deviceInfo.getDeviceName(), deviceInfo.getIosVersion()));
		} else if (preconditionStatus instanceof NoSimulatorAvailableError) {
			NoSimulatorAvailableError err = ((NoSimulatorAvailableError)preconditionStatus);
			return createStatus(IStatus.INFO,
					MessageFormat.format(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_NoSimulator,
							err.getRequiredDeviceName(), err.getRequiredIOSVersion()));
		} else {
			// Any severity other than ERROR maps to IStatus.OK here, so such a child no longer
			// raises the parent's severity.
			return createStatus(preconditionStatus.getSeverity()==PreconditionStatusSeverity.ERROR? IStatus.ERROR : IStatus.OK,
					preconditionStatus.getMessage());
		}

	}

	private IStatus createStatus(int severity, String message) {
		return createStatus(severity, message, null);
	}

	private IStatus createStatus(int severity, String message, Exception cause) {
		return new Status(severity,
				"com.eldatix.ez.testapp.snooper.integration",
				message, cause);
	}

	/**
	 * Maps each license exception subtype to a localized message and severity. Illegal usage and
	 * corruption are ERROR. Expired, missing file, future use, not purchased and trial refusal are
	 * INFO. Any other subtype becomes an internal-error ERROR.
	 */
	private IStatus licenseIssueStatus(LicenseException e) {
		if (e instanceof IllegalUsageException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_InvalidLicense, IStatus.ERROR, e);
		}
		if (e instanceof LicenseCorruptedException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicenseCorrupted, IStatus.ERROR, e);
		}
		if (e instanceof LicenseExpiredException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicenseExpired, IStatus.INFO, e);
		}
		if (e instanceof LicenseFileNotFoundException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicenseFileNotFond, IStatus.INFO, e);
		}
		if (e instanceof LicensePermitsFutureUseException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicensePremitsFutureUse, IStatus.INFO, e);
		}
		if (e instanceof NotPurchasedException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_LicenseNotPurchased, IStatus.INFO, e);
		}
		if (e instanceof TrialUsageNotPermitedException) {
			return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_TrialUsageNotPermited, IStatus.INFO, e);
		}
		return buildLicenseStatus(IntegrationPluginMessages.PreconditionStatusToIStatusAdapter_InternalError, IStatus.ERROR, e);

	}

	private IStatus status(int statusSeverity, String message, Exception cause) {
		return new Status(statusSeverity, "com.eldatix.ez.testapp.snooper.graphiti", message, cause);
	}

	/**
	 * Builds a two-child MultiStatus with code 1 under the given message. The first child carries
	 * the diagnostic message from the exception details, and the second the formatted stack trace
	 * with the exception attached. Both children share the given severity, which the parent then
	 * takes on as they are added.
	 */
	private IStatus buildLicenseStatus(String message, int severity, LicenseException cause) {
		MultiStatus status = new MultiStatus(
				"com.eldatix.ez.testapp.snooper.graphiti",
				1,
				message,
				null);
		status.add(status(severity, cause.getDetails().getDiagnosticMessage(), null));
		status.add(status(severity, getStackTrace(cause), cause));
		return status;
	}

	/**
	 * Renders the exception's stack trace as a String through StackTraceGetter, so it can serve as
	 * a status message.
	 */
	private String getStackTrace(LicenseException cause) {
		return new StackTraceGetter().getStackTrace(cause );
	}


}
