// Stands in for the outside runtime library (served by no registry): no simulator of the device and iOS version a run asks for is installed.
package com.eldatix.ez.testapp.runtime.preconditions.ios;

import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;

public class NoSimulatorAvailableError extends PreconditionStatus {

	private final String requiredDeviceName;
	private final String requiredIOSVersion;

	public NoSimulatorAvailableError(String requiredDeviceName, String requiredIOSVersion) {
		super(PreconditionStatusSeverity.ERROR, "No simulator " + requiredDeviceName + " with iOS " + requiredIOSVersion);
		this.requiredDeviceName = requiredDeviceName;
		this.requiredIOSVersion = requiredIOSVersion;
	}

	public String getRequiredDeviceName() {
		return requiredDeviceName;
	}

	public String getRequiredIOSVersion() {
		return requiredIOSVersion;
	}
}
