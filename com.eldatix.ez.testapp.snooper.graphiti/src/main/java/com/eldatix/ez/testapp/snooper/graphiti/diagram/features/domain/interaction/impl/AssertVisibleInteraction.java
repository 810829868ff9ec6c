/*
 * Records a visibility assertion for the element given at construction. recordAssertion opens an
 * indeterminate progress task, asks the recording session to assert the element visible using the
 * locator kept by the parent class, then closes the task.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.runtime.IProgressMonitor;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AssertVisibleInteraction extends AbstractAssertionInteraction {
	public AssertVisibleInteraction(SnooperRecordingSession recordingSession, RemoteWebDriver driver, IGraphitiService graphitiService, DrawableElement assertedElement) {
		super(recordingSession, driver, graphitiService, assertedElement);
	}

	@Override
	protected void recordAssertion(IProgressMonitor monitor) {
		monitor.beginTask(SnooperGraphitiMessages.RecordingVisibleAssertInMementoView_ProgressDialogMessage, IProgressMonitor.UNKNOWN);

		// If the session call throws, monitor.done is skipped and the exception reaches the
		// caller.
		getRecordingSession().assertVisibleElement(getBy());

		monitor.done();
	}
}
