/*
 * Generates test-class and test-method source from the recording UI's templates and checks the
 * resulting text. The environment's platformName capability chooses between the Android and iOS
 * capabilities builders, and the package, type name and application path go into the class as
 * given. Both templates are created with the line separator they must emit.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.Arrays;

import org.junit.Test;
import org.openqa.selenium.remote.DesiredCapabilities;

public class GeneratedSnooperTemplatesTest {

	@Test
	public void androidTestClassBuildsAndroidCapabilitiesForTheAppPath() {
		String source = generateTestClass("Android");

		// These are substring checks on exact whitespace, so the space before package, the tab
		// indentation and the four-space indentation of the class rule are all part of what is
		// asserted.
		assertTrue(source.contains("\n package demo.ui.automation.tests;\n"));
		assertTrue(source.contains("\nimport com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;\n"));
		assertTrue(source.contains("\npublic class LoginTest {\n"));
		assertTrue(source.contains("private static final String TESTED_APP_PATH = \"apps/demo.apk\";"));
		assertTrue(source.contains("private static AndroidCapabilitiesBuilder createCapabilitiesBuilder() {"));
		assertTrue(source.contains("return AndroidCapabilitiesBuilder.createAndroidCapabilitiesBuilder(new File(TESTED_APP_PATH));"));
		assertTrue(source.contains("@ClassRule\n    public static final EldaTixRuntime runtime = new EldaTixRuntime(createCapabilitiesBuilder());"));
		assertTrue(source.contains("\tprivate RemoteWebDriver driver;\n"));
		assertTrue(source.contains("\tprivate RemoteWebDriver getDriver(){\n\t\treturn runtime.getDriver();\n\t}"));
	}

	@Test
	public void iosTestClassBuildsIPhoneCapabilitiesForTheAppPath() {
		String source = generateTestClass("iOS");

		assertTrue(source.contains("\nimport com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;\n"));
		assertTrue(source.contains("private static IOSCapabilitiesBuilder createCapabilitiesBuilder() {"));
		// iOS uses the iPhone builder with setLocalApp; the path is passed through as given even
		// though it ends in .apk.
		assertTrue(source.contains("return IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder().setLocalApp(new File(TESTED_APP_PATH));"));
	}

	@Test
	public void testMethodHoldsTheRecordedStatementsInOrder() {
		GeneratedSnooperMethodConfiguration config = new GeneratedSnooperMethodConfiguration();
		config.setMethodAnnotation("@Test");
		config.setMethodAccesssModifier("public");
		config.setMethodReturnType("void");
		config.setMethodName("login");
		config.setMethodBody(Arrays.asList(new SnooperRecordingCommand("a();"), new SnooperRecordingCommand("b();")));

		// Annotation and signature are joined by the separator, and the first statement follows
		// the brace directly. Each statement ends with the separator, and one more separator
		// precedes the closing brace.
		assertEquals("@Test\npublic void login() {a();\nb();\n\n}", GeneratedSnooperMethodTemplate.create("\n").generate(config));
	}

	private String generateTestClass(String platformName) {
		GeneratedSnooperTestClassConfiguration config = new GeneratedSnooperTestClassConfiguration();
		config.setPackageName("demo.ui.automation.tests");
		config.setTypeName("LoginTest");
		config.setApplicationPath("apps/demo.apk");
		DesiredCapabilities capabilities = new DesiredCapabilities();
		// The only capability set, and the one that chooses between the two builders.
		capabilities.setCapability("platformName", platformName);
		config.setEnvironment(new TestAppEnvironment(capabilities));
		return GeneratedSnooperTestClassTemplate.create("\n").generate(config);
	}
}
