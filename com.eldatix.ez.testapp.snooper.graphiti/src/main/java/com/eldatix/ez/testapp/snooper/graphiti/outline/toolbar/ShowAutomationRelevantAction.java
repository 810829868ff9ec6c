/*
 * Filter action backed by the show-automation-relevant-controls flag in the Snooper preferences.
 * Checking it makes the exclusivity listener clear show all, buttons and text fields. It is also
 * the fallback the listener checks when show all, buttons or text fields is turned off and no
 * filter remains. Unchecking it while no other filter is on falls back to show all.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action which enables the selection only of UI controls which are relevant for
 * automation.
 */
public class ShowAutomationRelevantAction extends AbstractOutlineToolbarAction {

	public ShowAutomationRelevantAction(SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor)
	{
		super(fpWrapper, imageDescriptor, SnooperGraphitiMessages.FlattenControlsAction_OnlyAutomationControlsVisible_ToolbarAction);
	}

	@Override
	protected void modifySnooperPreferences(
			SnooperPreferences snooperPreferences, boolean checked)
	{
		snooperPreferences.setShowAutomationRelevantControls(checked);
	}

	@Override
	protected boolean isChecked(SnooperPreferences snooperPreferences) {
		return snooperPreferences.isShowAutomationRelevantControls();
	}

}
