// Stands in for the outside runtime library (served by no registry): several simulators fit a run, so it cannot pick one.
package com.eldatix.ez.testapp.runtime.preconditions.ios;

import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;

import java.util.Collection;

public class DuplicateSimulatorsError extends PreconditionStatus {

	private final Collection<SimctlOutputParser.SimulatorDeviceInfo> duplicateSimulators;

	public DuplicateSimulatorsError(Collection<SimctlOutputParser.SimulatorDeviceInfo> duplicateSimulators) {
		super(PreconditionStatusSeverity.ERROR, duplicateSimulators.size() + " simulators fit the run");
		this.duplicateSimulators = duplicateSimulators;
	}

	public Collection<SimctlOutputParser.SimulatorDeviceInfo> getDuplicateSimulators() {
		return duplicateSimulators;
	}
}
