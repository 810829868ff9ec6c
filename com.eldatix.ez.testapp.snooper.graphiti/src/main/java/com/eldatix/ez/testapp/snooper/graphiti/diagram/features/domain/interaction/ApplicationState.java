package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.HashMap;

/**
 * Used as an intermediate DTO for collecting the Xml + UI Automation data required for converting
 * the initial Application State into the {@link HierarchyItem}.  Also, used to compare the old and the
 * new state.
 */
public class ApplicationState {
	/**
	 * Holds the raw state string plus a map from parsed XML nodes to the diagram items built for
	 * them.
	 */
	private String applicationStateString;
	private HashMap<AppiumXmlObject, HierarchyItem> mapXmlToItem;

	public ApplicationState(String applicationState) {
		this.applicationStateString = applicationState;
		this.mapXmlToItem = new HashMap<AppiumXmlObject, HierarchyItem>();
	}

	public String getApplicationStateString() {
		return applicationStateString;
	}

	/**
	 * Returns the live map, not a copy, so entries the caller adds stay in this state.
	 */
	public HashMap<AppiumXmlObject, HierarchyItem> getLinkBetweenXmlAndHierarchyItem() {
		return mapXmlToItem;
	}

	public void setStringAsState(String applicationStateAsString) {
		applicationStateString = applicationStateAsString;
	}
}
