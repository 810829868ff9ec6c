/*
 * Clicks a drawable element through the recording session. The constructor computes once which
 * model EClasses this interaction applies to, and appliesToBusinessObjectTypes returns that array.
 * Element extraction and storage come from the parent classes, and doInteractWithElement passes
 * the stored element to the session's click.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.core.model.UIAutomationModelEClassesProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.remote.RemoteWebDriver;

public class ClickInteraction extends AbstractInteractionWithWebElement<Element> {
	private final EClass[] applicableObjectTypes;

	public ClickInteraction(SnooperRecordingSession recordingSession, RemoteWebDriver driver, IGraphitiService service) {
		super(recordingSession, driver, service);

		// Every EClass that is an instance of DrawableElement, minus DrawableElement itself and
		// Key; Key elements are handled by KeyboardKeyPressInteraction instead.
		Collection<EClass> applicableEClassesCollection =
				new UIAutomationModelEClassesProvider()
						.instancesOf(UIAutomationPackage.eINSTANCE.getDrawableElement())
						.excluding(UIAutomationPackage.eINSTANCE.getDrawableElement(), UIAutomationPackage.eINSTANCE.getKey())
						.getEClasses();
		// Copies into an exactly sized array; the same array is returned on every call.
		applicableObjectTypes = applicableEClassesCollection.toArray(new EClass[applicableEClassesCollection.size()]);
	}

	@Override
	protected void doInteractWithElement(Element element) {
		getRecordingSession().click(element);
	}

	@Override
	public String getIconId() {
		return "snooper.context-button-entry.click";
	}

	@Override
	protected EClass[] appliesToBusinessObjectTypes() {
		return applicableObjectTypes;
	}
}
