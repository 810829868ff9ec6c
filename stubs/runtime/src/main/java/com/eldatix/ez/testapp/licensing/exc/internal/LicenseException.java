// Stands in for the outside runtime library (served by no registry): base of the reasons a licence check refuses.
package com.eldatix.ez.testapp.licensing.exc.internal;

public class LicenseException extends Exception {

	private static final long serialVersionUID = 1L;

	private final LicenseDetails details;

	public LicenseException(LicenseDetails details) {
		super(details.getDiagnosticMessage());
		this.details = details;
	}

	public LicenseDetails getDetails() {
		return details;
	}
}
