// Stands in for the outside runtime library (served by no registry): the checks for a run: its licence, and for iOS simulator runs the simulator.
package com.eldatix.ez.testapp.runtime.preconditions;

import com.eldatix.ez.testapp.licensing.EldaTixLicenses;
import com.eldatix.ez.testapp.runtime.preconditions.ios.SimulatorPrecondition;
import com.eldatix.ez.testapp.runtime.preconditions.license.LicensePrecondition;

import java.util.List;

import org.openqa.selenium.remote.DesiredCapabilities;

public class PreconditionsProviderFactory {

	private final EldaTixLicenses license;
	private final DesiredCapabilities capabilities;

	public PreconditionsProviderFactory(EldaTixLicenses license, DesiredCapabilities capabilities) {
		this.license = license;
		this.capabilities = capabilities;
	}

	public PreconditionsProvider createPreconditionsProvider() {
		return new PreconditionsProvider(List.of(new LicensePrecondition(license)::check,
				new SimulatorPrecondition(capabilities)::check));
	}
}
