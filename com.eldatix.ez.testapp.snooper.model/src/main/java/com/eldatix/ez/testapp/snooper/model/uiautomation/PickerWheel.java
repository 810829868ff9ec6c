/*
 * Base wheel kind that the finite-value and ranged-value wheels both extend.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface PickerWheel extends Element {

}
