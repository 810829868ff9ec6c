// Stands in for Graphiti (served by no registry): the context of a layout feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class LayoutContext extends PictogramElementContext implements ILayoutContext {

	public LayoutContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
