// Stands in for Graphiti (served by no registry): edits a value in place on the diagram.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IDirectEditingContext;

public interface IDirectEditingFeature extends IFeature {

	/**
	 * How the value is edited. 9 means the feature supplies its own cell editor (it is then also
	 * the UI's cell editor provider).
	 */
	int getEditingType();

	boolean canDirectEdit(IDirectEditingContext context);

	String getInitialValue(IDirectEditingContext context);

	/** Null when the value is valid, otherwise the message that says why not. */
	String checkValueValid(String value, IDirectEditingContext context);

	void setValue(String value, IDirectEditingContext context);
}
