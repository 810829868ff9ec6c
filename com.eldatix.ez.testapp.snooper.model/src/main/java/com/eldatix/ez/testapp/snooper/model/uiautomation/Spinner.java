/*
 * Container kind for spinners, with no members of its own.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Spinner extends Container {
	
}
