/*
 * Variable for an element's scroll object, cached under ScrollObjectVariable and named by the base
 * resolver with "_scrollObject" appended.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.util.Map;

public class ScrollObjectVariable extends AbstractVariable {

    public ScrollObjectVariable(DrawableElement webElement, SnooperRecordingSession recordingSession, Map<VariableType, String> variableNamesMap) {
        super(webElement, recordingSession, variableNamesMap);
    }

    @Override
    protected VariableType getType() {
        return VariableType.ScrollObjectVariable;
    }

    @Override
    protected VariableNameResolver getVariableNameResolver() {
        return new ScrollObjectVariableNameResolver();
    }

    private static class ScrollObjectVariableNameResolver extends VariableNameResolver {

        private static final String SCROLL_OBJECT_SUFFIX = "_scrollObject";

        /**
         * The suffix is added after the base name has been trimmed and sanitised, so it is never
         * cut and the full name can exceed the length cap; base "itemsList" becomes
         * "itemsList_scrollObject".
         */
        @Override
        public String resolveVariableName(DrawableElement element) {
            return super.resolveVariableName(element) + SCROLL_OBJECT_SUFFIX;
        }
    }
}
