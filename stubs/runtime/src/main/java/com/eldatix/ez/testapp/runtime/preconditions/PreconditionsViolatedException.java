// Stands in for the outside runtime library (served by no registry): a run did not start because a check before it failed.
package com.eldatix.ez.testapp.runtime.preconditions;

public class PreconditionsViolatedException extends Exception {

	private static final long serialVersionUID = 1L;

	private final PreconditionMultiStatus status;

	public PreconditionsViolatedException(PreconditionMultiStatus status) {
		super(status.getMessage());
		this.status = status;
	}

	public PreconditionMultiStatus getStatus() {
		return status;
	}
}
