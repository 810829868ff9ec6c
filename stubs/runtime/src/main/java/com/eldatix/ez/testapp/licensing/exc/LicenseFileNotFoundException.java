// Stands in for the outside runtime library (served by no registry): a licence check refusal: there is no licence file.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class LicenseFileNotFoundException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public LicenseFileNotFoundException(LicenseDetails details) {
		super(details);
	}
}
