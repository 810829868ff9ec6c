/*
 * Records an assertion about one drawable element into the recording session. The constructor
 * turns the element into a By locator once, through the session's find-by factory, and keeps it.
 * doInteract runs the subclass's recordAssertion and then reports OK status, and subclasses read
 * the locator through getBy. doInitialize ignores its context, so the asserted element is fixed
 * when the object is built.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractAppInteractionWithContext;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

public abstract class AbstractAssertionInteraction extends AbstractAppInteractionWithContext {
	/**
	 * Locator resolved from the asserted element at construction; every recordAssertion call on
	 * this instance uses the same value.
	 */
	private final By by;

	public AbstractAssertionInteraction(SnooperRecordingSession recordingSession, RemoteWebDriver driver, IGraphitiService graphitiService, DrawableElement assertedElement) {
		super(recordingSession, driver, graphitiService);

		by = getRecordingSession().getFindByFactory().uniqueIdentifyingBy(assertedElement);
	}

	@Override
	protected void doInitialize(ICustomContext context) {
	}

	protected abstract void recordAssertion(IProgressMonitor monitor);
	protected By getBy() {
		return by;
	}

	@Override
	protected IStatus doInteract(IProgressMonitor monitor) {
		// Any exception from the subclass's recording leaves this method before OK status is
		// returned.
		recordAssertion(monitor);

		return Status.OK_STATUS;
	}
}
