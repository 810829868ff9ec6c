// Stands in for Graphiti (served by no registry): a diagram-type-specific operation, offered as a context button, menu entry or tool.
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.ICustomContext;

public interface ICustomFeature extends IFeature {

	boolean canExecute(ICustomContext context);

	void execute(ICustomContext context);

	/** The id of the feature's icon, or null. */
	String getImageId();
}
