// Stands in for Graphiti (served by no registry): the context of a delete feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class DeleteContext extends PictogramElementContext implements IDeleteContext {

	public DeleteContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
