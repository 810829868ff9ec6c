/*
 * Toggle action whose checked state mirrors the invisible-controls-hidden flag in the shared
 * Snooper preferences; the base class writes that flag on each change. The provider never
 * registers it with the exclusivity listener, so it toggles independently of the four show
 * filters. It is enabled only when the environment reports an iOS application.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action which changes the visibility of invisible controls.
 */
public class HideInvisibleAction extends AbstractOutlineToolbarAction {

	public HideInvisibleAction(SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor)
	{
		super(fpWrapper, imageDescriptor,  SnooperGraphitiMessages.SetControlsVisibilityAction_Tooltip);
	}


	@Override
	protected void modifySnooperPreferences(SnooperPreferences snooperPreferences,
			boolean checked)
	{
		snooperPreferences.setInvisibleControlsHidden(checked);
	}


	@Override
	protected boolean isChecked(SnooperPreferences snooperPreferences) {
		return snooperPreferences.isInvisibleControlsHidden();
	}


	/**
	 * Enablement is looked up from the environment on every call rather than cached.
	 */
	@Override
	public boolean isEnabled() {
		return getEnvironment().isIOSApplication();
	}

	protected TestAppEnvironment getEnvironment() {
		return getFpWrapper().getEnvironment();
	}

}
