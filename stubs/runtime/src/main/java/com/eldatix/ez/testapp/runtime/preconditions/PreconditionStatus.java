// Stands in for the outside runtime library (served by no registry): a check result with its severity and message.
package com.eldatix.ez.testapp.runtime.preconditions;

public class PreconditionStatus implements IPreconditionStatus {

	private final PreconditionStatusSeverity severity;
	private final String message;

	public PreconditionStatus(PreconditionStatusSeverity severity, String message) {
		this.severity = severity;
		this.message = message;
	}

	@Override
	public PreconditionStatusSeverity getSeverity() {
		return severity;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
