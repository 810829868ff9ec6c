/*
 * Window element with a flag marking the main application window.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Window extends Element {
	boolean isMainAppWindow();

	void setMainAppWindow(boolean mainAppWindow);
}
