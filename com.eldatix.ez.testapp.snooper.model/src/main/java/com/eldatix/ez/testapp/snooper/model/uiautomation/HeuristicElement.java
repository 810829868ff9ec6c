/*
 * Element that records which model Class it is mapped to.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface HeuristicElement extends Element {
	Class<?> getMapsTo();

	void setMapsTo(Class<?> mapsTo);
}
