// Stands in for the outside runtime library (served by no registry): an iOS simulator run needs exactly one installed simulator that fits it.
package com.eldatix.ez.testapp.runtime.preconditions.ios;

import com.eldatix.ez.testapp.environment.OSTypeHelper;
import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.runtime.preconditions.IPreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Simulators exist only on macOS: elsewhere, and for Android or real-device runs, there is nothing
 * to check. A run without a platform version fits every iOS version.
 */
public class SimulatorPrecondition {

	private final DesiredCapabilities capabilities;

	public SimulatorPrecondition(DesiredCapabilities capabilities) {
		this.capabilities = capabilities;
	}

	public IPreconditionStatus check() {
		final TestAppEnvironment environment = new TestAppEnvironment(capabilities);
		if (!environment.isIOSApplication() || environment.isRunningOnRealDevice() || !OSTypeHelper.instance().isMacOS()) {
			return new PreconditionStatus(PreconditionStatusSeverity.OK, "No simulator to check");
		}
		final String output;
		try {
			final Process simctl = new ProcessBuilder("xcrun", "simctl", "list", "devices").redirectErrorStream(true).start();
			output = new String(simctl.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return new PreconditionStatus(PreconditionStatusSeverity.ERROR, "The simulators cannot be listed: " + e.getMessage());
		}
		final String deviceName = environment.getDeviceName();
		final String version = environment.getPlatformVersion();
		final List<SimctlOutputParser.SimulatorDeviceInfo> fitting = new ArrayList<>();
		for (SimctlOutputParser.SimulatorDeviceInfo simulator : new SimctlOutputParser().parse(output)) {
			if (simulator.getDeviceName().equals(deviceName) && (version == null || simulator.getIosVersion().equals(version))) {
				fitting.add(simulator);
			}
		}
		if (fitting.isEmpty()) {
			return new NoSimulatorAvailableError(deviceName, version);
		}
		return fitting.size() > 1 ? new DuplicateSimulatorsError(fitting) : new PreconditionStatus(PreconditionStatusSeverity.OK, "Simulator found");
	}
}
