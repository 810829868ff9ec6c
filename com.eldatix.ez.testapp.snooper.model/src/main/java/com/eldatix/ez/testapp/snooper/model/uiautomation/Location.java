/*
 * Screen position given as integer x and y coordinates.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import org.eclipse.emf.ecore.EObject;

public interface Location extends EObject {
	int getX();

	void setX(int x);

	int getY();

	void setY(int y);
}
