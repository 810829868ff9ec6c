// Stands in for the outside runtime library (served by no registry): the mobile platforms, named as the "platformName" capability names them.
package com.eldatix.ez.testapp.capabilities;

public enum PlatformName {
	ANDROID("Android"), IOS("iOS");

	private final String name;

	PlatformName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
