// Stands in for the outside runtime library (served by no registry): the licences a start can ask for.
package com.eldatix.ez.testapp.licensing;

public enum EldaTixLicenses {
	SNOOPER_START_1_0
}
