/*
 * A palette entry that takes its label, description and both icon ids straight from a
 * SnooperDomainFeature on each call.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperDomainFeature;

public class CustomToolEntry implements ICustomToolEntry {

	/**
	 * Protected so that subclasses such as ExecutableToolEntry can run the feature.
	 */
	protected final SnooperDomainFeature customFeature;

	public CustomToolEntry(SnooperDomainFeature customFeature) {
		this.customFeature = customFeature;
	}

	@Override
	public String getDescription() {
		return customFeature.getDescription();
	}

	@Override
	public String getLabel() {
		return customFeature.getName();
	}

	@Override
	public String getIconId() {
		return customFeature.getImageId();
	}

	@Override
	public String getLargeIconId() {
		return customFeature.getLargeImageId();
	}

}
