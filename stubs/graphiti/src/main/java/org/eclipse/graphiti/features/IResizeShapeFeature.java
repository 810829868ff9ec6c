// Stands in for Graphiti (served by no registry): resizes a shape.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IResizeShapeContext;

public interface IResizeShapeFeature extends IFeature {

	boolean canResizeShape(IResizeShapeContext context);
}
