/*
 * Filter action backed by the show-text-fields flag in the Snooper preferences, with a fixed
 * English tooltip. As with the buttons filter, checking it clears show all and automation
 * relevant. Unchecking it when it is the last filter on makes automation relevant checked again.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action which enables the selection only of text controls as opposed to all other controls.
 */
public class ShowTextFieldsAction extends AbstractOutlineToolbarAction {

	public ShowTextFieldsAction(SnooperFeatureProviderWrapper fpWrapper,
			ImageDescriptor imageDescriptor)
	{
		super(fpWrapper, imageDescriptor, "Show text fields");
	}

	@Override
	protected void modifySnooperPreferences(
			SnooperPreferences snooperPreferences, boolean checked)
	{
		snooperPreferences.setShowTextFields(checked);
	}

	@Override
	protected boolean isChecked(SnooperPreferences snooperPreferences) {
		return snooperPreferences.isShowTextFields();
	}

}
