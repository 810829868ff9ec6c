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

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * The device server (an Appium server, or the device stand-in) is reached at the address the
 * system property "ez.testapp.device.url" gives, by default this machine's port 4723. It is the
 * run's backend: while the run lasts, a watcher asks for its status each second, and once it no
 * longer answers the run ends and the listeners are told, with exit value 1.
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
	private volatile RemoteWebDriver driver;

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
		final URL deviceUrl = new URL(System.getProperty(DEVICE_URL_PROPERTY, DEFAULT_DEVICE_URL));
		driver = new RemoteWebDriver(deviceUrl, capabilities);
		final Object initialUrl = capabilities.getCapability("initialUrl");
		if (initialUrl != null) {
			driver.get(initialUrl.toString());
		}
		for (EldaTixBackendStateListener listener : new ArrayList<>(listeners)) {
			listener.backendStarted();
		}
		final RemoteWebDriver watched = driver;
		final URL status = new URL(deviceUrl + "/status");
		final Thread watcher = new Thread(() -> watch(watched, status), "device server watcher");
		watcher.setDaemon(true);
		watcher.start();
	}

	/** Ends the session and tells the listeners; a manager that is not started has nothing to stop. */
	@Override
	public void stop() {
		final RemoteWebDriver stopped = end(driver);
		if (stopped == null) {
			return;
		}
		try {
			stopped.quit();
		} finally {
			tellStopped(0);
		}
	}

	/** Until the run of that session ends, asks the device server for its status each second. */
	private void watch(RemoteWebDriver watched, URL status) {
		while (driver == watched) {
			try {
				Thread.sleep(1000);
				final HttpURLConnection connection = (HttpURLConnection) status.openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.getResponseCode();
				connection.disconnect();
			} catch (IOException e) {
				if (end(watched) != null) {
					tellStopped(1);
				}
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** Ends the run of that session, once: the session, or null when it has ended already. */
	private synchronized RemoteWebDriver end(RemoteWebDriver session) {
		if (session == null || driver != session) {
			return null;
		}
		driver = null;
		return session;
	}

	private void tellStopped(int exitValue) {
		for (EldaTixBackendStateListener listener : new ArrayList<>(listeners)) {
			listener.backendStoppped(exitValue);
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
