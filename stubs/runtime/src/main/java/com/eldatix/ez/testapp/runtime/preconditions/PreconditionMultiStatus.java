// Stands in for the outside runtime library (served by no registry): the results of all checks before a run; ERROR if any of them is.
package com.eldatix.ez.testapp.runtime.preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreconditionMultiStatus implements IPreconditionStatus {

	private final List<IPreconditionStatus> children = new ArrayList<>();

	public void add(IPreconditionStatus status) {
		children.add(status);
	}

	public List<IPreconditionStatus> getChildren() {
		return Collections.unmodifiableList(children);
	}

	@Override
	public PreconditionStatusSeverity getSeverity() {
		for (IPreconditionStatus child : children) {
			if (child.getSeverity() == PreconditionStatusSeverity.ERROR) {
				return PreconditionStatusSeverity.ERROR;
			}
		}
		return PreconditionStatusSeverity.OK;
	}

	/** The messages of the failed checks, one a line. */
	@Override
	public String getMessage() {
		final StringBuilder message = new StringBuilder();
		for (IPreconditionStatus child : children) {
			if (child.getSeverity() == PreconditionStatusSeverity.ERROR) {
				message.append(message.length() == 0 ? "" : "\n").append(child.getMessage());
			}
		}
		return message.length() == 0 ? "All preconditions are met" : message.toString();
	}
}
