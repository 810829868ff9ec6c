/*
 * Variable for the element itself, cached under WebElementVariable and named by the base resolver
 * with no suffix, so its name equals the key that VariableNamesRegistry uses for the element.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.util.Map;

public class WebElementVariable extends AbstractVariable {

    public WebElementVariable(DrawableElement element, SnooperRecordingSession recordingSession, Map<VariableType, String> variableNamesMap) {
        super(element, recordingSession, variableNamesMap);
    }

    @Override
    protected VariableType getType() {
        return VariableType.WebElementVariable;
    }

    @Override
    protected VariableNameResolver getVariableNameResolver() {
        return new VariableNameResolver();
    }
}
