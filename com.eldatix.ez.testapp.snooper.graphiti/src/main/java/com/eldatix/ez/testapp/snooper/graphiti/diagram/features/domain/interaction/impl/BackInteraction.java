/*
 * Sends a back navigation to the application through the recording session and reports OK status.
 * The session is passed in once and kept for the object's lifetime. The two icon ids select small
 * and large palette images.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractGlobalApplicationInteraction;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;

public class BackInteraction extends AbstractGlobalApplicationInteraction {
	private final SnooperRecordingSession recordingSession;

	public BackInteraction(SnooperRecordingSession recordingSession) {
		this.recordingSession = recordingSession;
	}

	@Override
	protected IStatus doInteract(IProgressMonitor monitor) throws WebDriverException, NoSuchElementException {
		// Exceptions from the session propagate; OK status is returned only after navigation was
		// issued.
		recordingSession.navigateBack();

		return Status.OK_STATUS;
	}

	@Override
	public String getIconId() {
		return "snooper.palette-compartment.app.interactions.go-back";
	}

	@Override
	public String getLargeIconId() {
		return "snooper.palette-compartment.app.interactions.go-back.large";
	}
}
