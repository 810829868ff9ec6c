/*
 * Groups the single and double tap context-button entries under one container named and described
 * from the plugin's message bundle.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.tap;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperFeatureContainer;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.graphiti.features.IFeatureProvider;

public class TapFeaturesContainer extends SnooperFeatureContainer {
	
	public TapFeaturesContainer(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public String getName() {
		return SnooperGraphitiMessages.TapFeaturesContainer_Name;
	}

	@Override
	public String getDescription() {
		return SnooperGraphitiMessages.TapFeaturesContainer_Description;
	}

	@Override
	public String getImageId() {
		// Prefix shared with the tap.single and tap.double icon ids of the tap interactions.
		return "snooper.context-button-entry.tap"; //$NON-NLS-1$
	}
}
