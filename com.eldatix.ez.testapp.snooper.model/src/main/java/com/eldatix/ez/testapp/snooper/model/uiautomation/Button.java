/*
 * Button element kind; adds no members beyond Element.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Button extends Element {

}
