// Stands in for Graphiti (served by no registry): the context of a resize shape feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class ResizeShapeContext extends PictogramElementContext implements IResizeShapeContext {

	public ResizeShapeContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
