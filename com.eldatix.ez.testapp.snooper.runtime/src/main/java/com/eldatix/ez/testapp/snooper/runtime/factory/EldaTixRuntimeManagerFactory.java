/*
 * Chooses an iOS or Android runtime from the application file's extension and builds the runtime
 * manager with its own private assembly chain, not the base class's. Either way the manager is
 * returned wrapped in a CapabilitiesProvidingManager. The Android manager is further wrapped so
 * that start waits 5000 ms. Unlike the base-class chain, this one sets no JVM properties
 * processor.
 */
package com.eldatix.ez.testapp.snooper.runtime.factory;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.CapabilitiesDefaultsHanlderFactory;
import com.eldatix.ez.testapp.cfg.IEnvironmentVariablesProcessor;
import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;
import com.eldatix.ez.testapp.licensing.EldaTixLicenses;
import com.eldatix.ez.testapp.runtime.RootLoggerConfiguration;
import com.eldatix.ez.testapp.runtime.EldaTixRuntimeManagerBuilder;
import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsProviderFactory;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.io.File;
import java.util.Collection;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * A standalone factory that does not extend AbstractEldaTixRuntimeManagerFactory. It accepts only
 * ".app" and ".apk", so an ".ipa" file is rejected here, unlike in the mobile factory.
 */
public class EldaTixRuntimeManagerFactory {

    /**
     * Each check lowercases the file name, so "Shop.APK" matches ".apk" and takes the Android
     * path. The ".app" check runs first.
     */
    public CapabilitiesProvidingManager createRuntime(File applicationFile, Collection<EldaTixBackendStateListener> backendStateListeners) throws MissingEnvironmentVariableException {
        if (applicationFile.getName().toLowerCase().endsWith(".app")) {
            return createIOSRuntimeManager(applicationFile, backendStateListeners);
        } else if (applicationFile.getName().toLowerCase().endsWith(".apk")) {
            return createAndroidRuntimeManager(applicationFile, backendStateListeners);
        } else {
            // Names without either extension, for example "build.zip", end here with the absolute
            // path in the message.
            throw new IllegalArgumentException("Could not determine testing runtime for " + applicationFile.getAbsolutePath());
        }
    }

    /**
     * Configures an iPhone builder with the local app, a new-command timeout of 0 seconds and
     * rotation enabled. No udid or platform version is set.
     */
    private CapabilitiesProvidingManager createIOSRuntimeManager(File applicationFile, Collection<EldaTixBackendStateListener> backendStateListeners){
		IOSCapabilitiesBuilder builder = IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder()
				.setLocalApp(applicationFile)
				.setNewCommandTimeoutInSeconds(0)
				.setRotatable(true);
		return createRuntimeWithCapabilities(builder, backendStateListeners);
	}

	/**
	 * Sets the defaults handler, the logger configurator, the no-op environment processor and the
	 * preconditions, in that order. No JVM properties processor is given, so the builder's own
	 * behavior without one applies.
	 */
	private CapabilitiesProvidingManager createRuntimeWithCapabilities(AbstractCapabilitiesBuilder<?> capabilitiesBuilder, Collection<EldaTixBackendStateListener> backendStateListeners) {
		LMManager<RemoteWebDriver> manager = new EldaTixRuntimeManagerBuilder(capabilitiesBuilder, backendStateListeners)
                .withCapabilitiesDefaultsHandler(new CapabilitiesDefaultsHanlderFactory().createDefaultsHanlder(capabilitiesBuilder.getCapabilities()))
                .withRootLoggerConfigurator(RootLoggerConfiguration.getInstance())
                .withEnvironmentVariablesProcessor(createNoEnvVariablesProcessor())
                .withPreconditions(new PreconditionsProviderFactory(EldaTixLicenses.SNOOPER_START_1_0,  capabilitiesBuilder.getCapabilities()).createPreconditionsProvider())
                .create();
		// The wrapper's capabilities come from the same builder, so callers see what the
		// components above were built from.
		return new CapabilitiesProvidingManager(manager, capabilitiesBuilder.getCapabilities());
	}

	/**
	 * Creating the Android builder from the file is the step declared to throw
	 * MissingEnvironmentVariableException. That exception propagates to createRuntime's caller.
	 */
	private CapabilitiesProvidingManager createAndroidRuntimeManager(File appFolder, Collection<EldaTixBackendStateListener> backendStateListeners) throws MissingEnvironmentVariableException {
		AndroidCapabilitiesBuilder builder = AndroidCapabilitiesBuilder.createRealDeviceOrEmulatorBuilder(appFolder).setNewCommandTimeoutInSeconds(0);
		CapabilitiesProvidingManager manager = createRuntimeWithCapabilities(builder, backendStateListeners);
		// Adds a 5000 ms sleep after start, on top of the wrapped manager's start.
		return new DelayAfterStartManager(manager, 5000);
	}

	/**
	 * The returned processor's method has an empty body, so the capabilities pass through it
	 * unchanged.
	 */
	private IEnvironmentVariablesProcessor createNoEnvVariablesProcessor() {
		return new IEnvironmentVariablesProcessor() {
			@Override
			public void processEnvironmentVariables(DesiredCapabilities capabilities) {
			}
		};
	}
}
