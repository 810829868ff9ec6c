/*
 * Fetches the device's page source lazily and compares it with the state the editor holds.
 * getApplicationState builds an ApplicationState from ApplicationXmlProvider on first call and
 * caches it for the helper's lifetime. getApplicationStateXml parses that cached string once with
 * a driver-specific converter and caches the parsed object too. hasAppStateChanged compares the
 * editor's string with the fetched one, so seeing later device changes takes a new helper.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.ApplicationState;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.StringToXmlObjectConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.StringToXmlObjectConverterFactory;
import com.eldatix.ez.testapp.snooper.runtime.xml.ApplicationXmlProvider;

public class ApplicationStateHelper {
	private final SnooperFeatureProviderWrapper fpWrapper;
	/**
	 * Cached device snapshot; null until getApplicationState is first called.
	 */
	private ApplicationState applicationState;
	private AppiumXmlObject applicationStateXml;

	public ApplicationStateHelper(SnooperFeatureProviderWrapper fpWrapper) {
		this.fpWrapper = fpWrapper;
	}

	public ApplicationState getSnooperDiagramState() {
		return fpWrapper.getEditor().getCurrentAppState();
	}

	public ApplicationState getApplicationState() {
		// Fetch once; later calls reuse this snapshot even if the device has changed since.
		if(applicationState == null) {
			applicationState = createNewApplicationState();
		}

		return applicationState;
	}

	/**
	 * Overridable factory; the fetch uses the editor's driver.
	 */
	protected ApplicationState createNewApplicationState() {
		return new ApplicationState(new ApplicationXmlProvider(fpWrapper.getEditor().getDriver()).get());
	}

	/**
	 * Compares the page source of the editor's stored state with the one fetched from the device.
	 */
	public boolean hasAppStateChanged() {
		// equals is called on the editor's string, so a null editor state string throws
		// NullPointerException; identical text means unchanged.
		return !getSnooperDiagramState().getApplicationStateString().equals(getApplicationState().getApplicationStateString());
	}

	public AppiumXmlObject getApplicationStateXml() throws AppiumXmlParsingException {
		if(applicationStateXml == null) {
			// Goes through getApplicationState, so it triggers the device fetch if none has
			// happened yet; if parsing throws, the field stays null and the next call parses
			// again.
			applicationStateXml = createConverter().convert(getApplicationState().getApplicationStateString());
		}

		return applicationStateXml;
	}

	protected StringToXmlObjectConverter createConverter() {
		// Converter is chosen from the wrapper's driver.
		return new StringToXmlObjectConverterFactory().createConverter(fpWrapper.getDriver());
	}
}
