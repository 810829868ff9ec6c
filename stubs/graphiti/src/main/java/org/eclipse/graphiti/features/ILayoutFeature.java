// Stands in for Graphiti (served by no registry): lays out (restyles) a pictogram element.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ILayoutContext;

public interface ILayoutFeature extends IFeature {

	boolean canLayout(ILayoutContext context);

	/** True when something changed. */
	boolean layout(ILayoutContext context);
}
