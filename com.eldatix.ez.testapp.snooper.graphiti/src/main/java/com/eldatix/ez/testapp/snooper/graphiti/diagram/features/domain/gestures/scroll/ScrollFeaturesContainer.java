/*
 * Groups the scroll context-button entries under one container whose name and description come
 * from the plugin's message bundle.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.scroll;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperFeatureContainer;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.graphiti.features.IFeatureProvider;

public class ScrollFeaturesContainer extends SnooperFeatureContainer {

	public ScrollFeaturesContainer(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public String getName() {
		return SnooperGraphitiMessages.ScrollFeaturesContainer_Name;
	}

	@Override
	public String getDescription() {
		return SnooperGraphitiMessages.ScrollFeaturesContainer_Description;
	}

	@Override
	public String getImageId() {
		// Shared prefix of the scroll.up and scroll.down icon ids returned by the scroll
		// interactions.
		return "snooper.context-button-entry.scroll"; //$NON-NLS-1$
	}
}
