/*
 * Container kind for number pickers, with no members of its own.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface NumberPicker extends Container {

}
