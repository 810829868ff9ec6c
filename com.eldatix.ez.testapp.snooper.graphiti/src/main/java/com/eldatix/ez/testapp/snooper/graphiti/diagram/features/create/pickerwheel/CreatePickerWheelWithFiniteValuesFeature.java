/*
 * Accepts a picker wheel element for the finite-values EClass only when the inspector does not
 * report it as ranged. This is the exact negation of the ranged-values feature's test, so for the
 * same inspector result only one of the two accepts.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.pickerwheel;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import org.eclipse.graphiti.features.IFeatureProvider;

public class CreatePickerWheelWithFiniteValuesFeature extends AbstractCreatePickerWheelFeature {

	public CreatePickerWheelWithFiniteValuesFeature(final IFeatureProvider fp, final String name) {
		// The display name comes from the caller, not from the message bundle.
		super(UIAutomationPackage.eINSTANCE.getPickerWheelWithFiniteValues(), fp, name);
	}

	@Override
	protected boolean canCreateForAutomationElement(final AppiumXmlObject uiAutomationElement, final PickerWheelXmlInspector pickerWheelXmlInspector) {
		// create with finite values picker wheel when picker wheel element is
		// not a ranged values one
		return !pickerWheelXmlInspector.isRangedValuesPickerWheel(uiAutomationElement);
	}

}
