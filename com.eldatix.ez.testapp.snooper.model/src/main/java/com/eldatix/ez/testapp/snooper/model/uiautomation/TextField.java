/*
 * Text field element kind; SearchBar and SecureTextField extend it.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface TextField extends Element {

}
