/*
 * Accepts any element that is neither finite-valued nor range-valued, which is every element that
 * both the finite-values and ranged-values filters reject.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.filters;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;

public class ElementWithSingleValueFilter extends ElementPropertySectionFilter {

	@Override
	protected boolean acceptElement(Element uiaElement) {
		return !(uiaElement instanceof ElementWithFiniteValues) && !(uiaElement instanceof ElementWithRangedValues);
	}

}
