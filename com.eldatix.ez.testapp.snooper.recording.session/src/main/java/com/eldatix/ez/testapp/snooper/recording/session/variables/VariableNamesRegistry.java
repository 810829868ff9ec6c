/*
 * Keeps one registry entry per element key for a recording session, creates entries lazily on
 * first lookup and drops all of them on clear. The key is the element's base variable name, so two
 * elements that resolve to the same name share one entry and its cached names.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.variables.impl.VariableNameResolver;

import java.util.HashMap;
import java.util.Map;

public class VariableNamesRegistry {

    private final Map<String, VariableNamesRegistryEntry> variableNamesRegistry;
    private final SnooperRecordingSession recordingSession;

    public VariableNamesRegistry(SnooperRecordingSession recordingSession) {
        variableNamesRegistry = new HashMap<String, VariableNamesRegistryEntry>();
        this.recordingSession = recordingSession;
    }

    public VariableNamesRegistryEntry get(DrawableElement element) {
        VariableNamesRegistryEntry entry = variableNamesRegistry.get(registryKey(element));
        if (entry == null) {
            entry = new VariableNamesRegistryEntry(element, recordingSession);
            variableNamesRegistry.put(registryKey(element), entry);
        }
        return entry;
    }

    public void clear() {
        variableNamesRegistry.clear();
    }

    /**
     * The key is the plain resolver's name without any type suffix; for example, name "Login" and
     * tag "Button" give "loginButton".
     */
    private String registryKey(DrawableElement element) {
        return new VariableNameResolver().resolveVariableName(element);
    }
}
