/*
 * Sets a text field's value in the same way as SetValueInteraction, adding an iOS-only runtime
 * check that a keyboard is usable. After the base validation passes on iOS, the keyboard is
 * checked with a UI Automation script. If it is not valid, the element is clicked through the
 * recording session and the check runs once more. If the keyboard is still missing, the result is
 * an INFO status.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.RemoteWebDriver;

public class SetTextFieldValueInteraction extends SetValueInteraction {

	public SetTextFieldValueInteraction(
			final SnooperRecordingSession recordingSession,
			final RemoteWebDriver driver, final IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	@Override
	protected IStatus validateInteractionAtRuntime() {
		// A failing base status is returned unchanged, so the keyboard check, and the click it may
		// cause, never runs in that case.
		final IStatus superStatus = super.validateInteractionAtRuntime();
		if (!superStatus.isOK()) {
			return superStatus;
		}
		return ((getSnooperEnvironment().isIOSApplication()) && (!isKeyboardAvailable())) ?
				createKeyboardNotAvailableStatus() : Status.OK_STATUS;
	}

	/**
	 * Builds a new environment on each call from the driver inherited from the base class.
	 */
	protected TestAppEnvironment getSnooperEnvironment() {
		return new TestAppEnvironment(driver);
	}

	/**
	 * The click is meant to bring up the keyboard before the second check; a WebDriverException
	 * from the script or from the click counts as no keyboard.
	 */
	private boolean isKeyboardAvailable() {
		try {
			if (checkKeyboardIsValid()) {
				return true;
			}

			getRecordingSession().click(uiElement);

			return checkKeyboardIsValid();
		} catch (final WebDriverException e) {
			return false;
		}
	}

	/**
	 * Runs the UI Automation call as JavaScript through the driver and casts the result to
	 * Boolean.
	 */
	private Boolean checkKeyboardIsValid() {
		return (Boolean) getDriver()
				.executeScript(
						"UIATarget.localTarget().frontMostApp().keyboard().checkIsValid();");
	}

	/**
	 * INFO severity, so a missing keyboard is reported as information rather than as an error.
	 */
	private IStatus createKeyboardNotAvailableStatus() {
		return SnooperGraphitiPlugin
				.getDefault()
				.createStatus(
						IStatus.INFO,
						SnooperGraphitiMessages.SetTextFieldValueInteraction_KeyboardNotAvailable);
	}

}
