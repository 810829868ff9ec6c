package com.eldatix.ez.testapp.snooper.runtime.ios.traverser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.ScreenOrientation;

/**
 * This is a facade that gives the caller type-safe access to {@link IModelLoader#loadApplication(com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject, com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor, java.util.Map) }
 * where modelLoadingSettings are expected to contain entries defined for Snooper.
 */
public class SnooperModelLoadingSettings {
	
	public static final String SCREEN_ORIENTATION = "screenOrientation";
	
	private final Map<String, Object> modelLoadingSettings;

	/**
	 * Creates a settings map that contain the driverOrientation.
	 * @param driverOrientation an orientation of a driver.
	 */
	public SnooperModelLoadingSettings(ScreenOrientation driverOrientation) {
		this();
		modelLoadingSettings.put(SCREEN_ORIENTATION, driverOrientation);
	}
	
	/**
	 * The caller's map is stored without copying, so setOrientation writes through to it.
	 */
	SnooperModelLoadingSettings(Map<String, Object> modelLoadingSettings) {
		this.modelLoadingSettings = modelLoadingSettings;
	}


	public SnooperModelLoadingSettings() {
		modelLoadingSettings = new HashMap<>();		
	}

	/**
	 * This is a read-only view of the map, so later setOrientation calls still show through it.
	 */
	public Map<String, Object> asMap() {
		return Collections.unmodifiableMap(modelLoadingSettings);
	}
	
	/**
	 * This returns null when no orientation was stored. It throws ClassCastException if the entry
	 * holds another type.
	 */
	public ScreenOrientation getOrientation() {
		return (ScreenOrientation) modelLoadingSettings.get(SCREEN_ORIENTATION);
	}
	
	public void setOrientation(ScreenOrientation orientation) {
		modelLoadingSettings.put(SCREEN_ORIENTATION, orientation);
	}

}
