/*
 * Element whose value lies between a start and an end, both held as strings.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface ElementWithRangedValues extends Element {
	String getStartValue();

	void setStartValue(String startValue);

	String getEndValue();

	void setEndValue(String endValue);
}
