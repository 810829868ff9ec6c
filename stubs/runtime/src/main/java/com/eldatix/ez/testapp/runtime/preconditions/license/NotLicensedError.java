// Stands in for the outside runtime library (served by no registry): the licence check refused.
package com.eldatix.ez.testapp.runtime.preconditions.license;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatus;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionStatusSeverity;

public class NotLicensedError extends PreconditionStatus {

	private final LicenseException cause;

	public NotLicensedError(LicenseException cause) {
		super(PreconditionStatusSeverity.ERROR, cause.getMessage());
		this.cause = cause;
	}

	public LicenseException getCause() {
		return cause;
	}
}
