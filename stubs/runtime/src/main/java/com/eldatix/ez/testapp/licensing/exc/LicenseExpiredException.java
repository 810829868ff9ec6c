// Stands in for the outside runtime library (served by no registry): a licence check refusal: the licence has expired.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class LicenseExpiredException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public LicenseExpiredException(LicenseDetails details) {
		super(details);
	}
}
