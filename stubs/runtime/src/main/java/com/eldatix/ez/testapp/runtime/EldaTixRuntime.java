// Stands in for the outside runtime library (served by no registry): the JUnit class rule of the tests the plug-in generates: a run started before the class, with its licence check, and stopped after it.
package com.eldatix.ez.testapp.runtime;

import java.util.ArrayList;

import org.junit.rules.ExternalResource;
import org.openqa.selenium.remote.RemoteWebDriver;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.licensing.EldaTixLicenses;
import com.eldatix.ez.testapp.runtime.impl.LMManager;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsProviderFactory;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

public class EldaTixRuntime extends ExternalResource {

	private final LMManager<RemoteWebDriver> manager;

	public EldaTixRuntime(AbstractCapabilitiesBuilder<?> capabilitiesBuilder) {
		manager = new EldaTixRuntimeManagerBuilder(capabilitiesBuilder, new ArrayList<EldaTixBackendStateListener>())
				.withPreconditions(new PreconditionsProviderFactory(EldaTixLicenses.SNOOPER_START_1_0,
						capabilitiesBuilder.getCapabilities()).createPreconditionsProvider())
				.create();
	}

	@Override
	protected void before() throws Throwable {
		manager.start();
	}

	@Override
	protected void after() {
		manager.stop();
	}

	public RemoteWebDriver getDriver() {
		return manager.getManagedObject();
	}
}
