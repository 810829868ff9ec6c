/*
 * Property tester that is true when the property is "selectedResource" and the first element of
 * the receiver collection is a resource MobileAppFolderMatcher accepts as a mobile app.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IResource;

public class MobileAppSelectedTester extends PropertyTester {

	public static final String SELECTED_RESOURCE_PROPERTY = "selectedResource";

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		IResource selectedObject = new SnooperPropertyTestHelper().getSelectedObject(receiver, property, args, expectedValue, SELECTED_RESOURCE_PROPERTY);
		return (selectedObject != null) && new MobileAppFolderMatcher().isMobileApp(selectedObject);
	}

}
