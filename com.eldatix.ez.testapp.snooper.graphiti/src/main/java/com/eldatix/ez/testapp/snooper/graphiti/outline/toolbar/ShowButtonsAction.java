/*
 * Filter action backed by the show-buttons flag in the Snooper preferences. Checking it makes the
 * exclusivity listener clear show all and automation relevant but leaves text fields alone, so
 * both narrow filters can be on together. Unchecking it when no other filter is on makes the
 * listener check automation relevant.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action which enables the selection only of button-like controls as opposed to all other controls.
 */
public class ShowButtonsAction extends AbstractOutlineToolbarAction {

	public ShowButtonsAction(SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor)
	{
		super(fpWrapper, imageDescriptor, SnooperGraphitiMessages.FilterButtonsAction_ShowOnlyButtons);
	}

	@Override
	protected void modifySnooperPreferences(
			SnooperPreferences snooperPreferences, boolean checked)
	{
		snooperPreferences.setShowButtons(checked);
	}

	@Override
	protected boolean isChecked(SnooperPreferences snooperPreferences) {
		return snooperPreferences.isShowButtons();
	}


}
