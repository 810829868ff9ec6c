/*
 * Shows the dialogs the snooper handlers need: yes/no questions, start-failure notices and the
 * host-GPU warning. Each method builds a new MessageDisplayer, or a preconditions reporter, for
 * every call, so the class keeps no state between calls. The handlers call it from their start and
 * error paths, and a test can pass in a replacement through the package-private handler
 * constructors.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.runtime.MissingLogException;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionMultiStatus;
import com.eldatix.ez.testapp.snooper.graphiti.errros.MessageDisplayer;
import com.eldatix.ez.testapp.snooper.integration.handlers.reporting.SnooperPreconditionsNotMetReporter;
import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SnoopMobileAppMessageDisplayer {

	/**
	 * The answers are passed as yes then no, so an index of 0 from displayQuestion means the user
	 * chose yes; any other index, including a closed dialog, counts as no.
	 */
	public boolean userWantsToCloseExistingEditors() {
		if (new MessageDisplayer().displayQuestion(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_DIALOG_TITLE, IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_DIALOG_MESSAGE,
				new String[] { IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_YES_ANSWER, IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_NO_ANSWER }) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Shown as a question with only an OK answer, and the result is ignored; the message is
	 * formatted with the name of the missing variable.
	 */
	public void displayMissingEnvVarMessage(MissingEnvironmentVariableException exception) {
		new MessageDisplayer().displayQuestion(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_SNOOPER_CANT_START_MESSAGE_TITLE , String.format(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_SNOOPER_CANT_START_MESSAGE, exception
				.getEnvVariableName()), new String[] { IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_OK_ANSWER });
	}
	
	/**
	 * The exception's own message becomes the dialog text.
	 */
	public void displayNoAvdCreatedMessage(IllegalArgumentException exception) {
		new MessageDisplayer().displayQuestion(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_SNOOPER_CANT_START_MESSAGE_TITLE, exception.getMessage(), new String[] { IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_OK_ANSWER });
	}

	/**
	 * Shows an error status that carries the exception as its cause, under the graphiti plug-in
	 * id.
	 */
	public void displayMissingLogMessage(MissingLogException exception) {
		new MessageDisplayer().displayMessage(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_SNOOPER_CANT_START_MESSAGE_TITLE , new Status(IStatus.ERROR, "com.eldatix.ez.testapp.snooper.graphiti", IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_LOGFILE_MISSING_MESSAGE, exception));
	}

	/**
	 * As with the editor question, only index 0, the yes answer, returns true.
	 */
	public boolean userWantsToOpenSnooperPerspective() {
		if (new MessageDisplayer().displayQuestion(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_ELDATIX_PERSPECTIVE_DIALOG_TITLE, IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_ELDATIX_PERSPECTIVE_DIALOG_MESSAGE,
				new String[] { IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_YES_ANSWER, IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_NO_ANSWER }) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Hands the whole multi-status to the preconditions reporter instead of building a dialog
	 * here.
	 */
	public void displayPreconditionsNotMetMessage(PreconditionMultiStatus violation) {
		new SnooperPreconditionsNotMetReporter().reportPreconditionsNotMet(violation);
	}

	/**
	 * The AVD name is passed twice, filling two placeholders in the message format.
	 */
	public void displayUseHostGpuShouldBeDisabledMessage(String avdName) {
		new MessageDisplayer().displayMessage(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_DISABLE_HOST_GPU_TITLE ,
				new Status(IStatus.ERROR, "com.eldatix.ez.testapp.snooper.graphiti", String.format(IntegrationPluginMessages.SnoopMobileAppMessageDisplayer_DISABLE_HOST_GPU_MESSAGE, avdName, avdName)));
	}
	
}
