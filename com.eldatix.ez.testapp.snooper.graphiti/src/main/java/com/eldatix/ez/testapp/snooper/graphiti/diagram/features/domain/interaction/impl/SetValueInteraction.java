/*
 * Types a value into a text field or text view through the recording session. Callers put the
 * element and the text into the custom context under ELEMENT_PROP_KEY and VALUE_PROP_KEY.
 * canInteractInternal checks those properties, and doInitialize copies them into fields.
 * doInteract sends the keys using those fields, so it relies on doInitialize having run first with
 * the same context. A failed number-picker update becomes a warning status instead of an
 * exception.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.pageobjects.android.numberpicker.NumberPickerValueCouldNotBeSetException;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractAppInteractionWithContext;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.RemoteWebDriver;

public class SetValueInteraction extends
		AbstractAppInteractionWithContext {
	/**
	 * Together with TEXT_FIELD, these are the only model types appliesToBusinessObjectTypes offers
	 * the interaction for.
	 */
	protected static final EClass TEXT_VIEW = UIAutomationPackage.eINSTANCE
			.getTextView();
	protected static final EClass TEXT_FIELD = UIAutomationPackage.eINSTANCE
			.getTextField();
	/**
	 * Context property keys that callers must fill before this interaction can run.
	 */
	public static final String ELEMENT_PROP_KEY = "SetValueInteraction.element";
	public static final String VALUE_PROP_KEY = "SetValueInteraction.value";

	private String value;
	/**
	 * Protected so that SetTextFieldValueInteraction can click the same element while validating.
	 */
	protected Element uiElement;

	public SetValueInteraction(
			final SnooperRecordingSession recordingSession,
			final RemoteWebDriver driver, final IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	@Override
	protected boolean canInteractInternal(final ICustomContext context) {
		final Element element = (Element) context.getProperty(ELEMENT_PROP_KEY);
		final String value = (String) context.getProperty(VALUE_PROP_KEY);
		// Example: a non-null element with value "abc" passes, while "" or a missing property
		// fails; the element's type is not checked here.
		if ((element == null) || (value == null) || value.isEmpty()) {
			return false;
		}
		return true;
	}

	@Override
	protected IStatus doInteract(final IProgressMonitor monitor)
			throws WebDriverException, NoSuchElementException {
		// Only NumberPickerValueCouldNotBeSetException is turned into a WARNING status carrying
		// the value; other exceptions are not caught here.
		try {
			interactWithDevice();
			return Status.OK_STATUS;
		} catch (final NumberPickerValueCouldNotBeSetException e) {
			return SnooperGraphitiPlugin.getDefault().createStatus(
					IStatus.WARNING,
					MessageFormat.format(
							SnooperGraphitiMessages.SetValueInteraction_SetNumberPickerValueFailed,
							value));
		}
	}

	private void interactWithDevice() throws WebDriverException,
			NoSuchElementException {
		final SnooperRecordingSession recordingSession = getRecordingSession();
		recordingSession.sendKeys(uiElement, value);
	}

	@Override
	protected void doInitialize(final ICustomContext context) {
		// Unlike canInteractInternal, this stores the value in the field that doInteract and the
		// warning message use.
		value = (String) context.getProperty(VALUE_PROP_KEY);
		uiElement = (Element) context.getProperty(ELEMENT_PROP_KEY);
	}
	
	@Override
	protected EClass[] appliesToBusinessObjectTypes() {
		return new EClass[] { TEXT_FIELD, TEXT_VIEW };
	}
}
