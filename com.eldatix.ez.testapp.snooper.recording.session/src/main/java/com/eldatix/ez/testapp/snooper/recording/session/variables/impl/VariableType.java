/*
 * Keys under which an element's cached variable names are stored, one per kind of variable.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

public enum VariableType {
    WebElementVariable, ScrollObjectVariable, TapObjectVariable;
}
