// Stands in for Graphiti (served by no registry): moves a shape.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Any shape may be moved. The stand-in's context carries no target bounds, so executing changes
 * nothing: the diagram types that use it refuse to move shapes.
 */
public class DefaultMoveShapeFeature extends AbstractFeature implements IMoveShapeFeature {

	public DefaultMoveShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		return context.getPictogramElement() instanceof Shape;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IMoveShapeContext && canMoveShape((IMoveShapeContext) context);
	}

	/**
	 * An empty body in this stub, unlike Graphiti, whose default move feature moves the shape to
	 * the context's new location.
	 */
	@Override
	public void execute(IContext context) {
	}
}
