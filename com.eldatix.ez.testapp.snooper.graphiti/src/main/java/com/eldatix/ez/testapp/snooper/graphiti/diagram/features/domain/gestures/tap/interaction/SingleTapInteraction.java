/*
 * Single-tap step on one selected element, sent through the recording session; like the double
 * tap, it keeps its base class's business-object type list.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.tap.interaction;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AbstractInteractionWithWebElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.openqa.selenium.remote.RemoteWebDriver;

public class SingleTapInteraction extends AbstractInteractionWithWebElement<Element> {

	public SingleTapInteraction(SnooperRecordingSession recordingSession,
			RemoteWebDriver driver, IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	@Override
	protected void doInteractWithElement(Element element) {
		// Same call chain as DoubleTapInteraction except that singleTap() ends it, so both taps go
		// through one session entry point.
		getRecordingSession().tap(element).singleTap();
	}

	@Override
	public String getIconId() {
		return "snooper.context-button-entry.tap.single"; //$NON-NLS-1$
	}
	
}
