/*
 * Lets a properties section show only for elements with a finite set of values, once the base
 * filter has resolved the selection to an element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.filters;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues;

public class ElementWithFiniteValuesFilter extends ElementPropertySectionFilter {

	@Override
	protected boolean acceptElement(Element uiaElement) {
		return uiaElement instanceof ElementWithFiniteValues;
	}

}
