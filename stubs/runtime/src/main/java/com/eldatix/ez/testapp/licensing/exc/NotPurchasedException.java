// Stands in for the outside runtime library (served by no registry): a licence check refusal: the licence was not purchased.
package com.eldatix.ez.testapp.licensing.exc;

import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseException;

public class NotPurchasedException extends LicenseException {

	private static final long serialVersionUID = 1L;

	public NotPurchasedException(LicenseDetails details) {
		super(details);
	}
}
