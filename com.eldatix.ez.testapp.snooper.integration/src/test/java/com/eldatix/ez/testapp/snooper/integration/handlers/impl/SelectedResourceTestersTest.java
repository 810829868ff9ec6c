package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.core.resources.IResource;
import org.junit.Test;

public class SelectedResourceTestersTest {

	private static final String SELECTED_RESOURCE = "selectedResource";
	private static final String SELECTED_PROJECT = "selectedProject";

	@Test
	public void mobileAppTesterAcceptsApkIpaFilesAndAppFolders() {
		assertTrue(testMobile(resource(IResource.FILE, "demo.apk")));
		assertTrue(testMobile(resource(IResource.FILE, "Demo.IPA")));
		assertTrue(testMobile(resource(IResource.FOLDER, "Demo.app")));
	}

	@Test
	public void mobileAppTesterRejectsOtherResources() {
		assertFalse(testMobile(resource(IResource.FILE, "Demo.app")));
		assertFalse(testMobile(resource(IResource.FOLDER, "demo.apk")));
		assertFalse(testMobile(resource(IResource.FILE, "readme.txt")));
		assertFalse(testMobile(resource(IResource.PROJECT, "demo")));
		assertFalse(new MobileAppSelectedTester().test(Collections.emptyList(), SELECTED_RESOURCE, null, null));
		assertFalse(new MobileAppSelectedTester().test(Arrays.asList(resource(IResource.FILE, "demo.apk")),
				SELECTED_PROJECT, null, null));
	}

	@Test
	public void projectTesterAcceptsOnlyAProject() {
		assertTrue(testProject(resource(IResource.PROJECT, "demo")));
		assertFalse(testProject(resource(IResource.FILE, "demo.apk")));
		assertFalse(new ProjectSelectedTester().test(Arrays.asList("demo"), SELECTED_PROJECT, null, null));
	}

	private static boolean testMobile(IResource first) {
		return new MobileAppSelectedTester().test(Arrays.asList(first, "second"), SELECTED_RESOURCE, null, null);
	}

	private static boolean testProject(IResource first) {
		return new ProjectSelectedTester().test(Arrays.asList(first), SELECTED_PROJECT, null, null);
	}

	private static IResource resource(int type, String name) {
		return (IResource) Proxy.newProxyInstance(IResource.class.getClassLoader(), new Class<?>[] { IResource.class },
				(proxy, method, args) -> method.getName().equals("getType") ? (Object) type
						: method.getName().equals("getName") ? name : null);
	}
}
