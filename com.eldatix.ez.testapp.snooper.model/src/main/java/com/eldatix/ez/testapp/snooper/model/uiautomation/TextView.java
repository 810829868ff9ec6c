/*
 * Text view element kind, with no members of its own.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface TextView extends Element {

}
