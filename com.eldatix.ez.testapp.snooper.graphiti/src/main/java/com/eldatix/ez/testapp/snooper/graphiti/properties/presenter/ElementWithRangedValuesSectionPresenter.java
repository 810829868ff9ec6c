/*
 * Extends the generic element presenter so it also shows the start and end values of a ranged
 * element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.presenter;

import com.eldatix.ez.testapp.snooper.graphiti.properties.view.IElementWithRangedValuesView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class ElementWithRangedValuesSectionPresenter extends GenericElementSectionPresenter<IElementWithRangedValuesView> {

	@Override
	protected void refreshElement(Element uiElement, PictogramElement pe) {
		
		super.refreshElement(uiElement, pe);
		
		// The shared fields are filled first. Callers must pass a ranged element, because with
		// assertions off a wrong type fails at the cast below with a ClassCastException.
		assert (uiElement instanceof ElementWithRangedValues);
		ElementWithRangedValues rangedValuesUIAElement = (ElementWithRangedValues) uiElement;
		view.setValueRange(rangedValuesUIAElement.getStartValue(), rangedValuesUIAElement.getEndValue());
	}
}
