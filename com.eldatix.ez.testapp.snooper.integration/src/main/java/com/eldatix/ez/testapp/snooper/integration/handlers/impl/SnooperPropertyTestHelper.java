/*
 * Shared by the property testers: returns the first element of the receiver collection as a
 * resource, or null when the property differs from the expected name, the receiver is not a
 * collection or is empty, or the first element is not a resource.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import java.util.Collection;

import org.eclipse.core.resources.IResource;

public class SnooperPropertyTestHelper {

	public static final String NAMESPACE = "com.eldatix.ez.testapp.snooper.integration.props";

	public IResource getSelectedObject(Object receiver, String property, Object[] args, Object expectedValue, String selectedResourceProperty) {
		// Get the first selected object
		if (!selectedResourceProperty.equals(property)) {
			return null;
		}

		if (!(receiver instanceof Collection)) {
			return null;
		}

		@SuppressWarnings("unchecked")
		Collection<Object> collection = (Collection<Object>) receiver;
		if (collection.isEmpty()) {
			return null;
		}

		// Only the first element counts; in a multi-selection the others are ignored, and the
		// collection's iteration order decides which one is first.
		Object firstObject = collection.iterator().next();
		return (firstObject instanceof IResource) ? (IResource) firstObject : null;
	}

}
