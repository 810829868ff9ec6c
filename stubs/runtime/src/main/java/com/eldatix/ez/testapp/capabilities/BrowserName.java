// Stands in for the outside runtime library (served by no registry): browsers a web test can run in.
package com.eldatix.ez.testapp.capabilities;

public enum BrowserName {
	IOS_BROWSER("Safari");

	private final String name;

	BrowserName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
