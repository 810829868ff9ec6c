/*
 * A finite-values view that also shows the element's original value.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

public interface IPickerWheelWithFiniteValuesView extends IElementWithFiniteValuesView{

	void setOriginalValue(String originalValue);

}
