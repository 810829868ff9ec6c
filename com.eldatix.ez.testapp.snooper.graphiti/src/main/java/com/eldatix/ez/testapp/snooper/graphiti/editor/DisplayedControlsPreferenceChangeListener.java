package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.graphiti.load.CreatePictogramElementsLoader;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.Map;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * Preference change listener that causes the reloading of appium xml when
 * displayed controls preferences changes.
 */
public class DisplayedControlsPreferenceChangeListener implements IEclipsePreferences.IPreferenceChangeListener {

    private SnooperFeatureProviderWrapper fpWrapper;

    /**
     * Constructor. 
     * @param featureProvider feature provider that will be used for reloading
     */
    public DisplayedControlsPreferenceChangeListener(IFeatureProvider featureProvider) {
	fpWrapper = new SnooperFeatureProviderWrapper(featureProvider);
    }

    // ********************************* IEclipsePreferences.IPreferenceChangeListener *******************************
    @Override
    public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
	Object sourceObject = event.getSource();
	// Reloads only for events from the preference node named
	// "com.eldatix.ez.testapp.snooper.graphiti" whose new value is a String that Boolean.valueOf
	// reads as true ("true", any case). A removed key (null new value), a non-String value or
	// "false" does nothing.
	if (sourceObject instanceof IEclipsePreferences &&
		"com.eldatix.ez.testapp.snooper.graphiti".equals(((IEclipsePreferences) sourceObject).name()) &&
		event.getNewValue() instanceof String &&
		Boolean.valueOf((String) event.getNewValue())) {
	    new CreatePictogramElementsLoader(fpWrapper).executeReload(createAppiumXmlObject());
	}
    }

    /*
     * Construct AppiumXmlObject from current app state 
     */
    protected AppiumXmlObject createAppiumXmlObject() {
	return findApplicationAppiumObject(getApplication());
    }

    private AppiumXmlObject findApplicationAppiumObject(Application application) {
	for (Map.Entry<AppiumXmlObject, HierarchyItem> entry : fpWrapper.getEditor().getCurrentAppState()
		.getLinkBetweenXmlAndHierarchyItem().entrySet()) {
	    // Identity match: the key must map to the very Application instance the diagram yields,
	    // and the first such entry in map iteration order wins.
	    if (entry.getValue() == application) {
		return entry.getKey();
	    }
	}
	
	// Escapes from preferenceChange, so no reload happens when no entry links to the application.
	throw new IllegalStateException("Cannot find appium xml object for application");
    }

    protected Application getApplication() {
	return new ApplicationGetter().getApplication(fpWrapper.getDiagram());
    }
}
