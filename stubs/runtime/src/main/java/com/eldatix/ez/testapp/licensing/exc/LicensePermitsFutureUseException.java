// Stands in for the outside runtime library (served by no registry): a licence check refusal: the licence is valid only from a later date.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class LicensePermitsFutureUseException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public LicensePermitsFutureUseException(LicenseDetails details) {
		super(details);
	}
}
