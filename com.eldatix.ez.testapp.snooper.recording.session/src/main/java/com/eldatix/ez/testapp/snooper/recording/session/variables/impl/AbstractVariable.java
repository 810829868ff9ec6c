/*
 * Base variable that resolves its name from the element with a resolver chosen by the subclass and
 * caches that name under its type in a shared map. Caching happens only while the session records,
 * so a name resolved outside recording is recomputed on each call and does not count as used.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.variables.IVariable;

import java.util.Map;

abstract class AbstractVariable implements IVariable {

    private final DrawableElement element;
    private final Map<VariableType, String> variableNamesMap;
    private final SnooperRecordingSession recordingSession;

    public AbstractVariable(DrawableElement element, SnooperRecordingSession recordingSession, Map<VariableType, String> variableNamesMap) {
        this.element = element;
        this.variableNamesMap = variableNamesMap;
        this.recordingSession = recordingSession;
    }

    protected abstract VariableType getType();

    protected abstract VariableNameResolver getVariableNameResolver();

    @Override
    public String getName() {
        String cachedVariableName = variableNamesMap.get(getType());
        if (cachedVariableName != null) {
            return cachedVariableName;
        } else {
            String varName = getVariableNameResolver().resolveVariableName(element);
            // Outside recording the name is returned without being stored, which keeps
            // isUsedInRecordingSession false for this type.
            if (recordingSession.isRecording()) {
                variableNamesMap.put(getType(), varName);
            }
            return varName;
        }
    }

    @Override
    public boolean isUsedInRecordingSession() {
        // True only once getName has stored a name for this type during recording.
        if (variableNamesMap.get(getType()) != null) {
            return true;
        }
        return false;
    }
}
