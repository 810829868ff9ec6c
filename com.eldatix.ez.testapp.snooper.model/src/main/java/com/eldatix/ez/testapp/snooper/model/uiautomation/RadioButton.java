/*
 * Button subtype for radio buttons, with no members of its own.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface RadioButton extends Button {

}
