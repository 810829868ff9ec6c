/*
 * Reads and writes Snooper display filter flags in the instance-scope preference node of the
 * com.eldatix.ez.testapp.snooper.graphiti plug-in. Each setter stores its value and flushes the
 * node at once, so changes persist without a separate save step. Listeners registered on the node
 * can observe these changes.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import com.eldatix.ez.testapp.snooper.runtime.ios.traverser.SnooperModelLoadingSettings;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.openqa.selenium.ScreenOrientation;
import org.osgi.service.prefs.BackingStoreException;

public class SnooperPreferences {

	static final String SHOW_ALL_CONTROLS_KEY = "showAllControls";
	static final String HIDE_INVISIBLE_CONTROLS_KEY = "invisibleControls.hidden";
	static final String SHOW_AUTOMATION_RELEVANT_KEY = "automationControlsOnly.visible";
	static final String SHOW_BUTTONS_KEY = "buttons.filter";
	static final String SHOW_TEXT_FIELDS_KEY = "textfields.filter";
	
	private final IEclipsePreferences preferencesNode;

	public SnooperPreferences() {
		this(InstanceScope.INSTANCE.getNode("com.eldatix.ez.testapp.snooper.graphiti"));
	}

	/**
	 * Package-private so that a different preferences node can be supplied in place of the
	 * instance-scope one.
	 */
	SnooperPreferences(IEclipsePreferences preferencesNode) {
		this.preferencesNode = preferencesNode;
	}


	public boolean isInvisibleControlsHidden() {
		// A key that was never set falls back to the default given here. Every flag defaults to
		// false except the automation-relevant flag, which defaults to true.
		return getBoolenValue(HIDE_INVISIBLE_CONTROLS_KEY, false);
	}

	public void setInvisibleControlsHidden(boolean hidden) {
		setBooleanValue(HIDE_INVISIBLE_CONTROLS_KEY, hidden);
	}

	private boolean getBoolenValue(String key, boolean defaultValue) {
		return preferencesNode.getBoolean(key, defaultValue);
	}

	private void setBooleanValue(String key, boolean value) {
		preferencesNode.putBoolean(key, value);
		savePreferences();
	}

	private void savePreferences() {
		try {
			// A BackingStoreException from flush is rethrown as an unchecked
			// IllegalStateException. The failure then propagates out of the setter that triggered
			// it, after the value has already been put into the node.
			preferencesNode.flush();
		} catch (BackingStoreException e) {
			throw new IllegalStateException("Cannot save Snooper preferences.", e);
		}
	}

	public void setShowAutomationRelevantControls(boolean showAutomationRelevant) {
		setBooleanValue(SHOW_AUTOMATION_RELEVANT_KEY, showAutomationRelevant);
	}

	public boolean isShowAutomationRelevantControls() {
		return getBoolenValue(SHOW_AUTOMATION_RELEVANT_KEY, true);
	}

	/**
	 * Built from the orientation alone; none of the stored flags are read.
	 */
	public SnooperModelLoadingSettings toModelLoadingSettings(ScreenOrientation orientation) {
		return new SnooperModelLoadingSettings(orientation);
	}
	
	public boolean isShowButtons() {
		return getBoolenValue(SHOW_BUTTONS_KEY, false);
	}

	public boolean isShowTextFields() {
		return getBoolenValue(SHOW_TEXT_FIELDS_KEY, false);
	}

	public void setShowButtons(boolean state) {
		setBooleanValue(SHOW_BUTTONS_KEY, state);
	}

	public void setShowTextFields(boolean state) {
		setBooleanValue(SHOW_TEXT_FIELDS_KEY, state);
	}

	public boolean isShowAll() {
		return getBoolenValue(SHOW_ALL_CONTROLS_KEY, false);
	}

	public void setShowAll(boolean showAll) {
		setBooleanValue(SHOW_ALL_CONTROLS_KEY, showAll);
	}

	/**
	 * Listeners attach to the node that the setters write to, so they see changes made through
	 * this instance.
	 */
	public void registerPreferenceChangeListener(IEclipsePreferences.IPreferenceChangeListener listener) {
		preferencesNode.addPreferenceChangeListener(listener);
	}

	public void removePreferenceChangeListener(IEclipsePreferences.IPreferenceChangeListener listener) {
		preferencesNode.removePreferenceChangeListener(listener);
	}
}
