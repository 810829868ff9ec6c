/*
 * Filter action whose checked state is stored as the show-all flag in the Snooper preferences.
 * When it becomes checked, the exclusivity listener unchecks the automation relevant, buttons and
 * text fields filters. When it is unchecked and no other filter is on, the listener checks
 * automation relevant instead.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action which enables the selection of all UI controls as opposed to only automation relevant ones.
 */
public class ShowAllAction extends AbstractOutlineToolbarAction {

	public ShowAllAction(SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor)
	{
		super(fpWrapper, imageDescriptor, SnooperGraphitiMessages.AllElementsFilterButtonAction_ShowAllUIControls);
	}

	@Override
	protected void modifySnooperPreferences(
			SnooperPreferences snooperPreferences, boolean checked)
	{
		snooperPreferences.setShowAll(checked);
	}

	@Override
	protected boolean isChecked(SnooperPreferences snooperPreferences) {
		return snooperPreferences.isShowAll();
	}
}
