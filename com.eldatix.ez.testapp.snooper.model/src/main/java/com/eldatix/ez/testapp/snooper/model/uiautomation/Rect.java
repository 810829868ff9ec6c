/*
 * Integer width and height only; the position is held separately in Location.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import org.eclipse.emf.ecore.EObject;

public interface Rect extends EObject {
	int getWidth();

	void setWidth(int width);

	int getHeight();

	void setHeight(int height);
}
