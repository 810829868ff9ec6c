// Stands in for the outside runtime library (served by no registry): the checks a run makes before it starts.
package com.eldatix.ez.testapp.runtime.preconditions;

import java.util.List;
import java.util.function.Supplier;

public class PreconditionsProvider {

	private final List<Supplier<IPreconditionStatus>> checks;

	PreconditionsProvider(List<Supplier<IPreconditionStatus>> checks) {
		this.checks = checks;
	}

	/** Makes every check, so the status names all that fail. */
	public PreconditionMultiStatus evaluate() {
		final PreconditionMultiStatus status = new PreconditionMultiStatus();
		for (Supplier<IPreconditionStatus> check : checks) {
			status.add(check.get());
		}
		return status;
	}
}
