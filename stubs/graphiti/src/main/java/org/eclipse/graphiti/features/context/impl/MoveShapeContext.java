// Stands in for Graphiti (served by no registry): the context of a move shape feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class MoveShapeContext extends PictogramElementContext implements IMoveShapeContext {

	public MoveShapeContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
