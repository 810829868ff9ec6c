/*
 * Button subtype for alert buttons, with no members of its own.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface AlertButton extends Button {

}
