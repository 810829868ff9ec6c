/*
 * Shared base of the up and down scroll interactions; it fixes which business-object types they
 * accept and leaves the direction to subclasses.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.scroll.interaction;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AbstractInteractionWithWebElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Package-private, so it can be extended only from this package, where the two direction classes
 * live.
 */
abstract class ScrollInteraction extends AbstractInteractionWithWebElement<Element> {

	public ScrollInteraction(SnooperRecordingSession recordingSession,
			RemoteWebDriver driver, IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	@Override
	protected EClass[] appliesToBusinessObjectTypes() {
		// Narrows the default DrawableElement-only list to these five view and cell types. Because
		// none of them is DrawableElement, the type check in
		// AbstractAppInteractionWithContext.canInteract rejects an element whose EClass is not
		// exactly one of these.
		return new EClass[] {
			UIAutomationPackage.eINSTANCE.getTableView(), 
			UIAutomationPackage.eINSTANCE.getScrollView(), 
			UIAutomationPackage.eINSTANCE.getCollectionView(),
			UIAutomationPackage.eINSTANCE.getCollectionCell(),
			UIAutomationPackage.eINSTANCE.getWebView()
		};
	}
	
}
