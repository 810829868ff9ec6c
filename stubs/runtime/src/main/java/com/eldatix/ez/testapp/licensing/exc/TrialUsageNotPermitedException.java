// Stands in for the outside runtime library (served by no registry): a licence check refusal: a trial licence does not permit this use.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class TrialUsageNotPermitedException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public TrialUsageNotPermitedException(LicenseDetails details) {
		super(details);
	}
}
