/*
 * Variable for an element's tap object, cached under TapObjectVariable and named by the base
 * resolver with "_tapObject" appended.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.util.Map;

public class TapObjectVariable extends AbstractVariable {

    public TapObjectVariable(DrawableElement webElement, SnooperRecordingSession recordingSession, Map<VariableType, String> variableNamesMap) {
        super(webElement, recordingSession, variableNamesMap);
    }

    @Override
    protected VariableType getType() {
        return VariableType.TapObjectVariable;
    }

    @Override
    protected VariableNameResolver getVariableNameResolver() {
        return new TapObjectVariableNameResolver();
    }

    private static class TapObjectVariableNameResolver extends VariableNameResolver {

        private static final String SUFFIX = "_tapObject";

        /**
         * Because the suffix is appended after the base resolver runs, it is neither lowercased
         * nor checked; base "okButton" gives "okButton_tapObject".
         */
        @Override
        public String resolveVariableName(DrawableElement element) {
            return super.resolveVariableName(element) + SUFFIX;
        }
    }
}
