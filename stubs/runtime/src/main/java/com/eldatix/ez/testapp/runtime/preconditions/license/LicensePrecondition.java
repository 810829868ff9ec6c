// Stands in for the outside runtime library (served by no registry): the licence check, standing in for a licence server; it ALWAYS refuses.
package com.eldatix.ez.testapp.runtime.preconditions.license;

import com.eldatix.ez.testapp.licensing.EldaTixLicenses;
import com.eldatix.ez.testapp.licensing.exc.NotPurchasedException;
import com.eldatix.ez.testapp.licensing.exc.internal.LicenseDetails;
import com.eldatix.ez.testapp.runtime.preconditions.IPreconditionStatus;

/**
 * There is no licence server here and no licence to find: no key, file, setting, date or class
 * passes this check.
 */
public class LicensePrecondition {

	private final EldaTixLicenses license;

	public LicensePrecondition(EldaTixLicenses license) {
		this.license = license;
	}

	public IPreconditionStatus check() {
		return new NotLicensedError(new NotPurchasedException(new LicenseDetails("No licence " + license
				+ " can be granted: the licence check of this build stands in for a licence server and refuses every start.")));
	}
}
