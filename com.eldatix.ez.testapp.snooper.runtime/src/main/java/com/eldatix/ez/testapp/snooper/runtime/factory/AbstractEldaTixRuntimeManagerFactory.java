/*
 * Assembles a runtime manager for a RemoteWebDriver session from a capabilities builder and a set
 * of backend state listeners, and wraps it so the capabilities can be read back. Subclasses choose
 * and configure the builder, then call createRuntimeWithCapabilities, which adds a defaults
 * handler, a no-op environment variables processor, the root logger configurator, a JVM properties
 * processor and a preconditions provider tied to EldaTixLicenses.SNOOPER_START_1_0. All of these
 * components are derived from the builder's capabilities, so the builder must be fully configured
 * before the call.
 */
package com.eldatix.ez.testapp.snooper.runtime.factory;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.CapabilitiesDefaultsHanlderFactory;
import com.eldatix.ez.testapp.cfg.IEnvironmentVariablesProcessor;
import com.eldatix.ez.testapp.cfg.JVMPropertiesProcessorFactory;
import com.eldatix.ez.testapp.cfg.MobilePlatformHelperProvider;
import com.eldatix.ez.testapp.licensing.EldaTixLicenses;
import com.eldatix.ez.testapp.perf.common.JVMHelper;
import com.eldatix.ez.testapp.runtime.RootLoggerConfiguration;
import com.eldatix.ez.testapp.runtime.EldaTixRuntimeManagerBuilder;
import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsProviderFactory;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.util.Collection;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public abstract class AbstractEldaTixRuntimeManagerFactory {

	/**
	 * The capabilities are read from the builder once for each component and once more for the
	 * returned wrapper, so each of them sees the builder's state as it is at this point.
	 */
	protected CapabilitiesProvidingManager createRuntimeWithCapabilities(AbstractCapabilitiesBuilder<?> capabilitiesBuilder, Collection<EldaTixBackendStateListener> backendStateListeners) {
		LMManager<RemoteWebDriver> manager = new EldaTixRuntimeManagerBuilder(capabilitiesBuilder, backendStateListeners)
                .withCapabilitiesDefaultsHandler(new CapabilitiesDefaultsHanlderFactory().createDefaultsHanlder(capabilitiesBuilder.getCapabilities()))
                .withEnvironmentVariablesProcessor(createNoEnvVariablesProcessor())
                .withRootLoggerConfigurator(RootLoggerConfiguration.getInstance())
                .withJVMPropertiesProcessor(
						new JVMPropertiesProcessorFactory(new JVMHelper(), new MobilePlatformHelperProvider())
								.createProcessor(capabilitiesBuilder.getCapabilities()))

                .withPreconditions(new PreconditionsProviderFactory(EldaTixLicenses.SNOOPER_START_1_0, capabilitiesBuilder.getCapabilities()).createPreconditionsProvider())
                .create();
		return new CapabilitiesProvidingManager(manager, capabilitiesBuilder.getCapabilities());
	}

	/**
	 * Supplies a processor whose method has an empty body, so it leaves the capabilities it
	 * receives untouched.
	 */
	private IEnvironmentVariablesProcessor createNoEnvVariablesProcessor() {
		return new IEnvironmentVariablesProcessor() {
			@Override
			public void processEnvironmentVariables(DesiredCapabilities capabilities) {
			}
		};
	}
}
