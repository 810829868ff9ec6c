// Stands in for the outside runtime library (served by no registry): fills the DesiredCapabilities of one run; each setter returns the builder.
package com.eldatix.ez.testapp.cfg;

import java.io.File;

import org.openqa.selenium.remote.DesiredCapabilities;

public abstract class AbstractCapabilitiesBuilder<T extends AbstractCapabilitiesBuilder<T>> {

	private final DesiredCapabilities capabilities = new DesiredCapabilities();

	protected AbstractCapabilitiesBuilder(String platformName) {
		capabilities.setCapability("platformName", platformName);
	}

	/** The live capabilities: later setter calls show in them. */
	public DesiredCapabilities getCapabilities() {
		return capabilities;
	}

	/** 0 lets a session wait for commands without limit. */
	public T setNewCommandTimeoutInSeconds(int seconds) {
		return set("newCommandTimeout", seconds);
	}

	public T setRotatable(boolean rotatable) {
		return set("rotatable", rotatable);
	}

	/** The app file (or .app folder) to install, by its absolute path. */
	public T setLocalApp(File app) {
		return set("app", app.getAbsolutePath());
	}

	/** The page a web run opens first. */
	public T setUrl(String url) {
		return set("initialUrl", url);
	}

	protected T set(String name, Object value) {
		capabilities.setCapability(name, value);
		return self();
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
