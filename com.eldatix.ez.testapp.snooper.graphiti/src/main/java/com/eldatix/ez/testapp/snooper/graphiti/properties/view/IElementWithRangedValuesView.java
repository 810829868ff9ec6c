/*
 * A view that can also show the range its value allows.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

public interface IElementWithRangedValuesView extends IElementPropertiesView {

	public abstract void setValueRange(String startValue, String endValue);
	
}
