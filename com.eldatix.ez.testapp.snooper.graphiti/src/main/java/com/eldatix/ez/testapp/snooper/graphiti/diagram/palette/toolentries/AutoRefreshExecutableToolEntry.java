/*
 * A palette action that toggles automatic refresh on the tool behavior provider and then refreshes
 * the palette. Its label and description are read from the provider's current state on every call:
 * while auto-refresh is on they offer to disable it, and while it is off they offer to enable it.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperDiagramBehavior;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.SnooperToolBehaviourProvider;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

public class AutoRefreshExecutableToolEntry implements IExecutableToolEntry {

	private final SnooperDiagramBehavior diagramBehavior;
	private final SnooperToolBehaviourProvider toolBehaviorProvider;

	public AutoRefreshExecutableToolEntry(SnooperFeatureProviderWrapper fpWrapper) {
		// Both collaborators are fetched from the wrapper once, at construction, and kept for the
		// entry's lifetime.
		this.diagramBehavior = fpWrapper.getDiagramBehavior();
		this.toolBehaviorProvider = fpWrapper.getSnooperToolBehaviorProvider();
	}

	@Override
	public void execute() {
		if (toolBehaviorProvider.isAutoRefreshEnabled()) {
			toolBehaviorProvider.disableAutoRefresh();
		} else {
			toolBehaviorProvider.enableAutoRefresh();
		}
		// Refreshing after the toggle lets the palette show the flipped label and description.
		diagramBehavior.refreshPalette();
	}

	@Override
	public String getIconId() {
		return "snooper.context-button-entry.refreshAll";
	}

	@Override
	public String getLargeIconId() {
		return "snooper.context-button-entry.refreshAll.large";
	}

	@Override
	public String getDescription() {
		// The text describes what execute would do next, not the current state.
		if (toolBehaviorProvider.isAutoRefreshEnabled()) {
			return SnooperGraphitiMessages.SnooperDomainFeatureFactory_Disable_Auto_Refresh_Description;
		} else {
			return SnooperGraphitiMessages.SnooperDomainFeatureFactory_Enable_Auto_Refresh_Description;
		}
	}

	@Override
	public String getLabel() {
		if (toolBehaviorProvider.isAutoRefreshEnabled()) {
			return SnooperGraphitiMessages.SnooperDomainFeatureFactory_Disable_Auto_Refresh_Name;
		} else {
			return SnooperGraphitiMessages.SnooperDomainFeatureFactory_Enable_Auto_Refresh_Name;
		}
	}

}
