// Stands in for the outside runtime library (served by no registry): whether a check passed; ERROR stops the start.
package com.eldatix.ez.testapp.runtime.preconditions;

public enum PreconditionStatusSeverity {
	OK, ERROR
}
