// Stands in for the outside runtime library (served by no registry): the licence could not be read.
package com.eldatix.ez.testapp.runtime.preconditions.license;

import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;

import java.io.IOException;

public class LicenseReadError extends PreconditionStatus {

	private final IOException cause;

	public LicenseReadError(IOException cause) {
		super(PreconditionStatusSeverity.ERROR, "The licence cannot be read: " + cause.getMessage());
		this.cause = cause;
	}

	public IOException getCause() {
		return cause;
	}
}
