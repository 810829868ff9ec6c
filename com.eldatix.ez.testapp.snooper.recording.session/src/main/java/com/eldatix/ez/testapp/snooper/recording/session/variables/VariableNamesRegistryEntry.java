/*
 * Holds the cached variable names for one element, one per VariableType, in a map that every
 * variable object it hands out shares. Each getter builds a new variable object, but all of them
 * read and write the same map, so a name fixed once during recording stays the same in later
 * calls.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.variables.impl.ScrollObjectVariable;
import com.eldatix.ez.testapp.snooper.recording.session.variables.impl.TapObjectVariable;
import com.eldatix.ez.testapp.snooper.recording.session.variables.impl.VariableType;
import com.eldatix.ez.testapp.snooper.recording.session.variables.impl.WebElementVariable;

import java.util.HashMap;
import java.util.Map;

public class VariableNamesRegistryEntry {

    private final DrawableElement element;
    /**
     * AbstractVariable.getName fills this map only while the session is recording. It is keyed by
     * type, so an element's plain, scroll and tap names are cached separately.
     */
    private final Map<VariableType, String> variableNamesMap;
    private final SnooperRecordingSession recordingSession;

    public VariableNamesRegistryEntry(DrawableElement element, SnooperRecordingSession recordingSession) {
        this.element = element;
        this.variableNamesMap = new HashMap<VariableType, String>();
        this.recordingSession = recordingSession;
    }

    public IVariable getWebElementVariable() {
        return new WebElementVariable(element, recordingSession, variableNamesMap);
    }

    public IVariable getScrollObjectVariable() {
        return new ScrollObjectVariable(element, recordingSession, variableNamesMap);
    }

    public IVariable getTapObjectVariable() {
        return new TapObjectVariable(element, recordingSession, variableNamesMap);
    }
}
