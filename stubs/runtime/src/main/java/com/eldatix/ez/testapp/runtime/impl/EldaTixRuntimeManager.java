// Stands in for the outside runtime library (served by no registry): a run: checks its preconditions, then opens a WebDriver session on the device server.
package com.eldatix.ez.testapp.runtime.impl;

import com.eldatix.ez.testapp.cfg.CapabilitiesDefaultsHandler;
import com.eldatix.ez.testapp.cfg.IEnvironmentVariablesProcessor;
import com.eldatix.ez.testapp.cfg.JVMPropertiesProcessor;
import com.eldatix.ez.testapp.runtime.RootLoggerConfiguration;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionMultiStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsProvider;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsViolatedException;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * The device server (an Appium server, or the device stand-in) is reached at the address the
 * system property "ez.testapp.device.url" gives, by default this machine's port 4723.
 */
public class EldaTixRuntimeManager implements LMManager<RemoteWebDriver> {

	public static final String DEVICE_URL_PROPERTY = "ez.testapp.device.url";
	public static final String DEFAULT_DEVICE_URL = "http://127.0.0.1:4723/wd/hub";

	private final DesiredCapabilities capabilities;
	private final Collection<EldaTixBackendStateListener> listeners;
	private CapabilitiesDefaultsHandler defaultsHandler;
	private IEnvironmentVariablesProcessor environmentVariablesProcessor;
	private RootLoggerConfiguration rootLoggerConfiguration;
	private JVMPropertiesProcessor jvmPropertiesProcessor;
	private PreconditionsProvider preconditions;
	private RemoteWebDriver driver;

	public EldaTixRuntimeManager(DesiredCapabilities capabilities, Collection<EldaTixBackendStateListener> listeners) {
		this.capabilities = capabilities;
		this.listeners = listeners;
	}

	/**
	 * Completes the capabilities, makes the checks (a failed one throws
	 * PreconditionsViolatedException before the device is reached), opens the session, opens the
	 * first page of a web run and tells the listeners that the backend started.
	 */
	@Override
	public void start() throws Exception {
		if (rootLoggerConfiguration != null) {
			rootLoggerConfiguration.configure();
		}
		if (defaultsHandler != null) {
			defaultsHandler.applyDefaults();
		}
		if (environmentVariablesProcessor != null) {
			environmentVariablesProcessor.processEnvironmentVariables(capabilities);
		}
		if (jvmPropertiesProcessor != null) {
			jvmPropertiesProcessor.processProperties();
		}
		if (preconditions != null) {
			final PreconditionMultiStatus status = preconditions.evaluate();
			if (status.getSeverity() == PreconditionStatusSeverity.ERROR) {
				throw new PreconditionsViolatedException(status);
			}
		}
		driver = new RemoteWebDriver(new URL(System.getProperty(DEVICE_URL_PROPERTY, DEFAULT_DEVICE_URL)), capabilities);
		final Object initialUrl = capabilities.getCapability("initialUrl");
		if (initialUrl != null) {
			driver.get(initialUrl.toString());
		}
		for (EldaTixBackendStateListener listener : new ArrayList<>(listeners)) {
			listener.backendStarted();
		}
	}

	/** Ends the session and tells the listeners; a manager that is not started has nothing to stop. */
	@Override
	public void stop() {
		if (driver == null) {
			return;
		}
		try {
			driver.quit();
		} finally {
			driver = null;
			for (EldaTixBackendStateListener listener : new ArrayList<>(listeners)) {
				listener.backendStoppped(0);
			}
		}
	}

	@Override
	public RemoteWebDriver getManagedObject() {
		return driver;
	}

	public void setDefaultsHandler(CapabilitiesDefaultsHandler defaultsHandler) {
		this.defaultsHandler = defaultsHandler;
	}

	public void setEnvironmentVariablesProcessor(IEnvironmentVariablesProcessor processor) {
		this.environmentVariablesProcessor = processor;
	}

	public void setRootLoggerConfiguration(RootLoggerConfiguration configuration) {
		this.rootLoggerConfiguration = configuration;
	}

	public void setJvmPropertiesProcessor(JVMPropertiesProcessor processor) {
		this.jvmPropertiesProcessor = processor;
	}

	public void setPreconditions(PreconditionsProvider preconditions) {
		this.preconditions = preconditions;
	}
}
