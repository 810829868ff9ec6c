// Stands in for Graphiti (served by no registry): an operation on the diagram that a feature provider offers.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IContext;

public interface IFeature {

	IFeatureProvider getFeatureProvider();

	String getName();

	String getDescription();

	/** Whether the feature is offered at all for the context (for example as a tool or button). */
	boolean isAvailable(IContext context);

	boolean canExecute(IContext context);

	void execute(IContext context);

	boolean canUndo(IContext context);
}
