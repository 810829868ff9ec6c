/*
 * Checks that the framework resolved every bundle of the running workbench.
 */
package com.eldatix.ez.testapp.snooper.tests;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class StartCheckTest {

	@Test
	public void everyBundleOfTheWorkbenchIsResolved() {
		List<String> unresolved = new ArrayList<>();
		for (Bundle bundle : FrameworkUtil.getBundle(getClass()).getBundleContext().getBundles()) {
			// INSTALLED means the framework could not resolve the bundle.
			if (bundle.getState() == Bundle.INSTALLED) {
				unresolved.add(bundle.getSymbolicName());
			}
		}
		// On failure, the message then lists the unresolved symbolic names.
		assertEquals(new ArrayList<String>(), unresolved);
	}
}
