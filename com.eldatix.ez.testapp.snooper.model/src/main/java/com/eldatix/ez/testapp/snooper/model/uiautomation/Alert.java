/*
 * Alert element kind; adds nothing beyond the members of Element.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Alert extends Element {

}
