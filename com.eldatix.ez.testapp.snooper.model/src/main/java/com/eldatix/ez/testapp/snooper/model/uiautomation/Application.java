/*
 * Root of the model tree, holding the screen orientation and the list of windows.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import org.eclipse.emf.common.util.EList;

public interface Application extends DrawableElement {
	ScreenOrientation getScreenOrientation();

	void setScreenOrientation(ScreenOrientation screenOrientation);

	/**
	 * There is no setter, so windows are added or removed through this list.
	 */
	EList<Window> getWindows();
}
