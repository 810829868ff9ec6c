package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.pickerwheel;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * Matches only picker wheel elements the inspector reports as ranged, so at most one of the two
 * picker wheel features accepts an element.
 */
public class CreatePickerWheelWithRangedValuesFeature extends AbstractCreatePickerWheelFeature {

	public CreatePickerWheelWithRangedValuesFeature(final IFeatureProvider fp, final String name) {
		// Uses the ranged-values EClass; the inspector result separates ranged from finite
		// picker wheel elements.
		super(UIAutomationPackage.eINSTANCE.getPickerWheelWithRangedValues(), fp, name);
	}

	@Override
	protected boolean canCreateForAutomationElement(final AppiumXmlObject uiAutomationElement, final PickerWheelXmlInspector pickerWheelXmlInspector) {
		// create with ranged values picker wheel when picker wheel element is
		// a ranged values one
		return pickerWheelXmlInspector.isRangedValuesPickerWheel(uiAutomationElement);
	}

}
