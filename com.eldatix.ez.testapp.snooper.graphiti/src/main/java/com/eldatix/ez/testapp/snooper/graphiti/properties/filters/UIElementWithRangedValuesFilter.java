/*
 * Lets a properties section show only for elements whose value lies within a start and end range,
 * once the base filter has resolved the selection to an element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.filters;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;

public class UIElementWithRangedValuesFilter extends ElementPropertySectionFilter {

	@Override
	protected boolean acceptElement(Element uiaElement) {
		return uiaElement instanceof ElementWithRangedValues;
	}

}
