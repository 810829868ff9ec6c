/*
 * Generic container kind; NumberPicker and Spinner build on it.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Container extends Element {

}
