/*
 * Global interaction that switches the recorded application to one fixed target orientation.
 * canInteract decides from the orientation stored in the application model.
 * validateInteractionAtRuntime delegates to TestedAppWrapper, which rotates the real device,
 * checks the result and rotates it back. doInteract then hands the target to the recording
 * session. The icon ids depend only on whether ScreenOrientationConverter treats the target as
 * landscape.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractGlobalApplicationInteraction;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;

public class SetOrientationInteraction extends AbstractGlobalApplicationInteraction {

	private final ScreenOrientation targetScreenOrientation;
	private final SnooperFeatureProviderWrapper fpWrapper;
	private final TestedAppWrapper testedAppWrapper;
	private final ScreenOrientationConverter orientationConverter;

	public SetOrientationInteraction(
			final SnooperFeatureProviderWrapper featureProviderWrapper,
			final TestedAppWrapper testedAppWrapper,
			final ScreenOrientation targetScreenOrientation) {
		this.targetScreenOrientation = targetScreenOrientation;
		fpWrapper = featureProviderWrapper;
		this.testedAppWrapper = testedAppWrapper;
		orientationConverter = new ScreenOrientationConverter();
	}

	@Override
	public boolean canInteract(final ICustomContext context) {
		final ScreenOrientation currentAppOrientation = fpWrapper.getApplication()
				.getScreenOrientation();
		// If either orientation is unknown, the interaction is not offered.
		if ((currentAppOrientation == null) || (targetScreenOrientation == null)) {
			return false;
		}
		// If "LANDSCAPE" is an possible option, then it is allow to perform
		// interaction of setting the "LANDSCAPE_LEFT" and "LANDSCAPE_RIGHT"
		// values.
		if (targetScreenOrientation.getName().contains("LANDSCAPE")) { //$NON-NLS-1$
			// Example: target LANDSCAPE_LEFT with current PORTRAIT gives true; with current
			// LANDSCAPE_RIGHT it gives false, because every name containing "LANDSCAPE" counts as
			// the same orientation here.
			return !currentAppOrientation.getName().contains("LANDSCAPE"); //$NON-NLS-1$
		}
		// For other targets, the interaction is offered only when the target differs from the
		// current orientation.
		return !targetScreenOrientation.equals(currentAppOrientation);
	}

	@Override
	protected IStatus validateInteractionAtRuntime() {
		// This check rotates the device for real and restores the previous orientation before
		// returning.
		return testedAppWrapper.canSetOrientation(targetScreenOrientation);
	}

	@Override
	protected IStatus doInteract(final IProgressMonitor monitor)
			throws WebDriverException, NoSuchElementException {
		// A null target records nothing, yet the result is still OK.
		if (targetScreenOrientation != null) {
			fpWrapper.getRecordingSession().setOrientation(targetScreenOrientation);
		}
		return Status.OK_STATUS;
	}

	@Override
	public String getIconId() {
		// The converter's landscape test picks the icon; every target it does not call landscape
		// gets the portrait icon.
		if (orientationConverter.isLandscape(targetScreenOrientation)) {
			return "snooper.context-button-entry.landscape";
		}
		return "snooper.context-button-entry.portrait";
	}

	@Override
	public String getLargeIconId() {
		if (orientationConverter.isLandscape(targetScreenOrientation)) {
			return "snooper.context-button-entry.landscape.large";
		}
		return "snooper.context-button-entry.portrait.large";
	}
}
