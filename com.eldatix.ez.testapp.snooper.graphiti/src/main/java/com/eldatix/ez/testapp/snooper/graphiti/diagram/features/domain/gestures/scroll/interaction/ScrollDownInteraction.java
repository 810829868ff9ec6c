/*
 * Scroll-down step on a selected scrollable element, built by AppInteractionFactory with the
 * recording session, driver and Graphiti service.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.scroll.interaction;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.openqa.selenium.remote.RemoteWebDriver;

public class ScrollDownInteraction extends ScrollInteraction {

	public ScrollDownInteraction(SnooperRecordingSession recordingSession,
			RemoteWebDriver driver, IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	@Override
	protected void doInteractWithElement(Element element) {
		// The scroll is issued through the recording session on the given element, and down()
		// picks the direction that ScrollUpInteraction replaces with up().
		getRecordingSession().scroll(element).down();
	}

	@Override
	public String getIconId() {
		return "snooper.context-button-entry.scroll.down"; //$NON-NLS-1$
	}
	
}
