/*
 * Creates a SnooperCreateContext for the given diagram and stores the registry and the Appium XML
 * element in it as properties, which its getters later read back.
 */
package com.eldatix.ez.testapp.snooper.graphiti.provider.contexts;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AbstractSnooperRegistry;

import org.eclipse.graphiti.mm.pictograms.Diagram;

public class GenericCreateContextBuilder {
	public SnooperCreateContext buildCreateContext(
			AbstractSnooperRegistry registry, Diagram diagram,
			AppiumXmlObject modelElement) {

		SnooperCreateContext ctx = new SnooperCreateContext(diagram);

		ctx.setSnooperRegistry(registry);
		ctx.setAutomationElement(modelElement);

		return ctx;
	}

}
