// Stands in for the outside runtime library (served by no registry): what a licence check found, in words for the user.
package com.eldatix.ez.testapp.licensing.exc.internal;

public class LicenseDetails {

	private final String diagnosticMessage;

	public LicenseDetails(String diagnosticMessage) {
		this.diagnosticMessage = diagnosticMessage;
	}

	public String getDiagnosticMessage() {
		return diagnosticMessage;
	}
}
