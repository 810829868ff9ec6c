// Stands in for the outside runtime library (served by no registry): the result of one check made before a run starts.
package com.eldatix.ez.testapp.runtime.preconditions;

public interface IPreconditionStatus {

	PreconditionStatusSeverity getSeverity();

	String getMessage();
}
