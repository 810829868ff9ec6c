/*
 * Adds a picker-wheel test to the base acceptance check. Once the registry tag and EClass check
 * passes, a new PickerWheelXmlInspector is handed to the subclass together with the automation
 * element, and the subclass decides. The subclasses in this package split elements by whether the
 * inspector reports ranged values.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.pickerwheel;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.CreateHierarchyItemFeature;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.SnooperCreateContext;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateContext;

/**
 * Abstract feature for creating picker wheel objects.
 *
 */
abstract class AbstractCreatePickerWheelFeature extends CreateHierarchyItemFeature {

	public AbstractCreatePickerWheelFeature(final EClass targetEclass, final IFeatureProvider fp, final String name) {
		super(targetEclass, fp, name);
	}

	@Override
	public boolean canCreate(final ICreateContext context) {
		if (!super.canCreate(context)) {
			return false;
		}
		// The cast holds because super.canCreate already rejected any context that is not a
		// SnooperCreateContext.
		final SnooperCreateContext snooperContext = (SnooperCreateContext) context;
		return canCreateForAutomationElement(snooperContext.getAutomationElement(), createPickerWheelInspector());
	}

	protected abstract boolean canCreateForAutomationElement(AppiumXmlObject uiAutomationElement, PickerWheelXmlInspector pickerWheelXmlInspector);

	private PickerWheelXmlInspector createPickerWheelInspector() {
		return new PickerWheelXmlInspector();
	}

}
