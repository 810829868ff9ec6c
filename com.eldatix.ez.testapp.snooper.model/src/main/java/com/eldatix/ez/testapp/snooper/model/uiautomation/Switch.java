/*
 * Switch element that exposes a default value with no setter.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Switch extends Element {
	String getDefaultValue();
}
