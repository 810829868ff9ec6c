/*
 * Holds the model element an interaction acts on. doInitialize asks the subclass to extract it
 * from the Graphiti context through getElementFromContext and stores it, and
 * getElementToInteractWith returns that stored value afterwards. The field is null until
 * doInitialize has run, so doInitialize has to come before any use of the element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractAppInteractionWithContext;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.openqa.selenium.remote.RemoteWebDriver;

abstract class AbstractInteractionWithElement<T extends Element> extends AbstractAppInteractionWithContext {
	private T element;

	public AbstractInteractionWithElement(SnooperRecordingSession recordingSession, RemoteWebDriver driver, IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	protected abstract T getElementFromContext(ICustomContext context);

	@Override
	protected boolean canInteractInternal(ICustomContext context) {
		// Accepts every context at this level; no check on the selection is made here.
		return true;
	}

	@Override
	protected void doInitialize(ICustomContext context) {
		element = getElementFromContext(context);
	}

	protected T getElementToInteractWith() {
		return element;
	}
}
