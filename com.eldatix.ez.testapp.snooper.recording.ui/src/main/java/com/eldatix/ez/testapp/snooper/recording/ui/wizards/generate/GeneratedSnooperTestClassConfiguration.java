/*
 * Holds the package, type name, application path and environment for a generated test class. From
 * the environment it derives the capabilities-builder text the generated class needs: the import,
 * the simple class name, the create statement and a guidance comment. Every derived getter reads
 * env, so setEnvironment must be called before any of them.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards.generate;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;

public class GeneratedSnooperTestClassConfiguration {
	private String packageName;
	private String typeName;
	private String applicationPath;
	private TestAppEnvironment env;

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setApplicationPath(String applicationPath) {
		this.applicationPath = applicationPath;
	}

	public String getApplicationPath() {
		return applicationPath;
	}

	public void setEnvironment(TestAppEnvironment env) {
		this.env = env;
	}

	public String getCapabilitiesBuilderImport() {
		// Only the Android check decides; every other environment gets the iOS builder.
		return env.isAndroidApplication() ? "com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder"
				: "com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder";
	}

	public String getCapabilitiesBuilder() {
		return env.isAndroidApplication() ? "AndroidCapabilitiesBuilder" : "IOSCapabilitiesBuilder";
	}

	/**
	 * appFile is inserted verbatim as the argument expression. For example, "APP" on Android gives
	 * AndroidCapabilitiesBuilder.createAndroidCapabilitiesBuilder(APP).
	 */
	public String getCapabilitiesBuilderCreateStatement(String appFile) {
		String statement = env.isAndroidApplication() ? "AndroidCapabilitiesBuilder.createAndroidCapabilitiesBuilder(%s)"
				: "IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder().setLocalApp(%s)";
		return String.format(statement, appFile);
	}

	public String getCapabilitiesBuilderMethodComment() {
		// The Android text ends with a newline, while the two-line iOS text has no trailing
		// newline.
		if (env.isAndroidApplication())
			return "// Go through the AndroidCapabilitiesBuilder and get to know more ways for defining runtime capabilities\n";
		else
			return "// In order to run the test in iPad simulator you could use the commented snippet below:\n"
					+ "// return IOSCapabilitiesBuilder.createIPadCapabilitiesBuilder().setLocalApp(new File(TESTED_APP_PATH));";
	}
}
