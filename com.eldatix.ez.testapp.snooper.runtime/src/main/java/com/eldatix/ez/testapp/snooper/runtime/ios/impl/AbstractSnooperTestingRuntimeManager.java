package com.eldatix.ez.testapp.snooper.runtime.ios.impl;

import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;
import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.runtime.factory.AbstractEldaTixRuntimeManagerFactory;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.StringToXmlObjectConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.StringToXmlObjectConverterFactory;
import com.eldatix.ez.testapp.snooper.runtime.xml.ApplicationXmlProvider;

import java.text.MessageFormat;
import java.util.LinkedHashSet;
import java.util.Set;

import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Owns one runtime manager at a time and tracks whether its backend process is running through an
 * internal listener.
 */
public abstract class AbstractSnooperTestingRuntimeManager {

	private CapabilitiesProvidingManager runtimeManager;
	/**
	 * A set, so adding the same listener twice keeps one entry and a single remove drops it. It
	 * keeps the order of adding, so the internal listener, added at start, learns of a stop before
	 * the listeners that ask isBackendRunning when told.
	 */
	private final Set<EldaTixBackendStateListener> backendStateListeners = new LinkedHashSet<EldaTixBackendStateListener>();
	private final BackendStateListener backendStateListener = new BackendStateListener();

	/**
	 * Registers a listener so it is notified of the EldaTix runtime backend
	 * events.
	 * 
	 * @param backendStateListener
	 *            the listener to be notified
	 * 
	 * @see {@link EldaTixBackendStateListener}
	 * */
	public void addBackendStateListener(
			final EldaTixBackendStateListener backendStateListener) {
		backendStateListeners.add(backendStateListener);
	}

	/**
	 * Removes a listener from the backend state listeners.
	 * 
	 * @param backendStateListener
	 *            the listener to be removed
	 * 
	 * @see {@link EldaTixBackendStateListener}
	 * */
	public void removeBackendStateListener(
			final EldaTixBackendStateListener backendStateListener) {
		backendStateListeners.remove(backendStateListener);
	}

	/**
	 * Retrieves the automation Xml Object model
	 */
	public AppiumXmlObject getAutomationModel() {
		try {
			final ApplicationXmlProvider remoteAutomationModelProvider = new ApplicationXmlProvider(
					getDriverManager().getManagedObject());
			final StringToXmlObjectConverter converter = createConverter();
			return converter.convert(remoteAutomationModelProvider.get());
		} catch (final AppiumXmlParsingException e) {
			throw new IllegalStateException(
					"Cannot load the Automation iOS application model. "
							+ "See the nested exception for more details.", e);
		}
	}

	/**
	 * Provides an object which can convert a string to Appium Xml model objects
	 */
	protected StringToXmlObjectConverter createConverter() {
		// Reads the field directly, so a subclass overriding getRuntimeManager does not affect
		// this.
		RemoteWebDriver driver = runtimeManager.getManagedObject();
		return new StringToXmlObjectConverterFactory().createConverter(driver);
	}

	/**
	 * Creates a runtime factory which can manage the EldaTix backend, and create
	 * a Webdriver
	 */
	protected abstract AbstractEldaTixRuntimeManagerFactory createRuntimeManagerFactory();

	/**
	 * Returns the manager of the Selenium web driver of this runtime manager
	 */
	public LMManager<RemoteWebDriver> getDriverManager() {
		return runtimeManager;
	}

	/**
	 * Stops and disposes the EldaTix runtime if not already closed
	 * 
	 */
	public void disposeEldatixRuntimeManager() {
		try {
			stopManager(runtimeManager, "EldaTix Runtime");
		} finally {
			// Cleared even when stopping throws, so the next startRuntimeManager creates a fresh
			// manager.
			runtimeManager = null;
		}
	}

	/**
	 * Starts a given managed object and sets the backend state listener
	 */

	protected void startManager(final LMManager<?> toStart,
			final String managerFriendlyName) throws Exception {
		// Registered before start so a backendStarted event raised during start is recorded; the
		// set keeps repeated starts from adding duplicates.
		addBackendStateListener(backendStateListener);
		toStart.start();
	}

	/**
	 * Stops a given managed object and removes the backend state listener
	 */
	protected void stopManager(final LMManager<?> toStop,
			final String managerFriendlyName) {
		if (toStop == null) {
			return;
		}
		try {
			toStop.stop();
		} catch (final Exception e) {
			throw new IllegalStateException(MessageFormat.format(
					"Cannot stop the {0}. See nested exception for more details.",
					managerFriendlyName), e);
		} finally {
			// The internal listener is removed even when stop fails, so isBackendRunning no longer
			// follows that backend.
			removeBackendStateListener(backendStateListener);
		}
	}

	public void startRuntimeManager() throws Exception {
		// The first call creates a manager; later calls stop the existing manager and start the
		// same instance again.
		if (getRuntimeManager() == null) {
			// Subclasses already store the manager inside createRuntimeManager, so this sets the
			// same instance a second time.
			setRuntimeManager(createRuntimeManager());
		} else {
			stopManager(getRuntimeManager(), "EldaTix Runtime");
		}
		startManager(getRuntimeManager(), "EldaTix Runtime");
	}

	public boolean isRuntimeUsingRealDevice() {
		// Requires a runtime manager to exist; capabilities are read anew on each call.
		final TestAppEnvironment runtimeEnvironment = new TestAppEnvironment(
				runtimeManager.getCapabilities());
		return runtimeEnvironment.isRunningOnRealDevice();
	}

	public boolean isBackendRunning() {
		return backendStateListener.isBackendRunning;
	}

	/**
	 * Helper class to wrap the state of the backend process.
	 * 
	 * @see EldaTixBackendStateListener
	 * 
	 */
	private static final class BackendStateListener implements
			EldaTixBackendStateListener {

		boolean isBackendRunning = false;

		@Override
		public void backendStarted() {
			isBackendRunning = true;
		}

		@Override
		public void backendStoppped(final int processExitValue) {
			// The exit value is not kept; any stop marks the backend as not running.
			isBackendRunning = false;
		}

	}

	/**
	 * Implementations store the manager they create, replacing the current one without stopping
	 * it.
	 */
	public abstract CapabilitiesProvidingManager createRuntimeManager()
			throws MissingEnvironmentVariableException;

	protected CapabilitiesProvidingManager getRuntimeManager() {
		return runtimeManager;
	}

	protected void setRuntimeManager(
			CapabilitiesProvidingManager capabilitiesProvidingManager) {
		this.runtimeManager = capabilitiesProvidingManager;
	}

	/**
	 * Returns the live set, not a copy, so callers see later additions and removals.
	 */
	protected Set<EldaTixBackendStateListener> getBackendListeners() {
		return backendStateListeners;
	}

}
