/*
 * Property tester that is true when the property is "selectedProject" and the first element of the
 * receiver collection is a workspace project; other properties, empty selections and non-resource
 * elements give false.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IResource;

public class ProjectSelectedTester extends PropertyTester {

	public static final String SELECTED_RESOURCE_PROPERTY = "selectedProject";

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		IResource selectedObject = new SnooperPropertyTestHelper().getSelectedObject(receiver, property, args, expectedValue, SELECTED_RESOURCE_PROPERTY);
		return (selectedObject != null) && (selectedObject.getType() == IResource.PROJECT);
	}
}
