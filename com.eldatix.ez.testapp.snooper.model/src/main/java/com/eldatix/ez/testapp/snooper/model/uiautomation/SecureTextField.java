/*
 * Secure text field kind, modelled as a TextField subtype.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface SecureTextField extends TextField {

}
