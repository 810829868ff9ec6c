/*
 * Presses a keyboard key element through the recording session. It overrides doInitialize to store
 * the Key in its own field instead of the parent's, so getElementToInteractWith stays null here
 * and doInteract reads the local field. appliesToBusinessObjectTypes names only the Key EClass.
 * The icon id is the same one ClickInteraction uses.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Key;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.openqa.selenium.remote.RemoteWebDriver;

public class KeyboardKeyPressInteraction extends AbstractInteractionWithElement<Key> {
	/**
	 * Set by doInitialize; null until then, and doInteract passes it on as is.
	 */
	private Key key;

	public KeyboardKeyPressInteraction(SnooperRecordingSession recordingSession, RemoteWebDriver driver, IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	@Override
	public String getIconId() {
		return "snooper.context-button-entry.click";
	}

	@Override
	protected Key getElementFromContext(ICustomContext context) {
		// Direct cast of the first selected pictogram's business object; a non-Key throws
		// ClassCastException and an empty selection throws ArrayIndexOutOfBoundsException.
		return (Key) getBusinessObject(context.getPictogramElements()[0]);
	}

	@Override
	protected void doInitialize(ICustomContext context) {
		key = getElementFromContext(context);
	}

	@Override
	protected IStatus doInteract(IProgressMonitor monitor) {
		getRecordingSession().pressKeyboardKey(key);

		return Status.OK_STATUS;
	}

	@Override
	protected EClass[] appliesToBusinessObjectTypes() {
		// A new array is built on each call.
		return new EClass[] {UIAutomationPackage.eINSTANCE.getKey()};
	}
}
