// Stands in for the outside runtime library (served by no registry): a licence check refusal: the licence is not valid for this use.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class IllegalUsageException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public IllegalUsageException(LicenseDetails details) {
		super(details);
	}
}
