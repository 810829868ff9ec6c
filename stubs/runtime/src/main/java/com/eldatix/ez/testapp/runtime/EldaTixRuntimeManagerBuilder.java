// Stands in for the outside runtime library (served by no registry): puts together the manager of a run from its capabilities and helpers.
package com.eldatix.ez.testapp.runtime;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.CapabilitiesDefaultsHandler;
import com.eldatix.ez.testapp.cfg.IEnvironmentVariablesProcessor;
import com.eldatix.ez.testapp.cfg.JVMPropertiesProcessor;
import com.eldatix.ez.testapp.runtime.impl.EldaTixRuntimeManager;
import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsProvider;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.util.Collection;

import org.openqa.selenium.remote.RemoteWebDriver;

/** Every helper is optional: a manager built without preconditions makes no checks before it starts. */
public class EldaTixRuntimeManagerBuilder {

	private final EldaTixRuntimeManager manager;

	/** The listeners collection is kept, not copied: listeners added to it later are told too. */
	public EldaTixRuntimeManagerBuilder(AbstractCapabilitiesBuilder<?> capabilitiesBuilder,
			Collection<EldaTixBackendStateListener> backendStateListeners) {
		manager = new EldaTixRuntimeManager(capabilitiesBuilder.getCapabilities(), backendStateListeners);
	}

	public EldaTixRuntimeManagerBuilder withCapabilitiesDefaultsHandler(CapabilitiesDefaultsHandler handler) {
		manager.setDefaultsHandler(handler);
		return this;
	}

	public EldaTixRuntimeManagerBuilder withEnvironmentVariablesProcessor(IEnvironmentVariablesProcessor processor) {
		manager.setEnvironmentVariablesProcessor(processor);
		return this;
	}

	public EldaTixRuntimeManagerBuilder withRootLoggerConfigurator(RootLoggerConfiguration configuration) {
		manager.setRootLoggerConfiguration(configuration);
		return this;
	}

	public EldaTixRuntimeManagerBuilder withJVMPropertiesProcessor(JVMPropertiesProcessor processor) {
		manager.setJvmPropertiesProcessor(processor);
		return this;
	}

	public EldaTixRuntimeManagerBuilder withPreconditions(PreconditionsProvider preconditions) {
		manager.setPreconditions(preconditions);
		return this;
	}

	public LMManager<RemoteWebDriver> create() {
		return manager;
	}
}
