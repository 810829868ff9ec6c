/*
 * A view that can also be given its list of allowed values.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

import java.util.List;

public interface IElementWithFiniteValuesView extends IElementPropertiesView {
	
	public abstract void setAvailableValues(List<String> values);

}
