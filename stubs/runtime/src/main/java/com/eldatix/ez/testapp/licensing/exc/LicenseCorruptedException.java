// Stands in for the outside runtime library (served by no registry): a licence check refusal: the licence file is damaged.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class LicenseCorruptedException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public LicenseCorruptedException(LicenseDetails details) {
		super(details);
	}
}
