// Stands in for Graphiti (served by no registry): resizes a shape.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Any shape may be resized. The stand-in's context carries no target bounds, so executing changes
 * nothing: the diagram types that use it refuse to resize shapes.
 */
public class DefaultResizeShapeFeature extends AbstractFeature implements IResizeShapeFeature {

	public DefaultResizeShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canResizeShape(IResizeShapeContext context) {
		return context.getPictogramElement() instanceof Shape;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IResizeShapeContext && canResizeShape((IResizeShapeContext) context);
	}

	/**
	 * An empty body in this stub, unlike Graphiti, whose default resize feature gives the shape
	 * the context's new size and location.
	 */
	@Override
	public void execute(IContext context) {
	}
}
