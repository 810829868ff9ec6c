// Stands in for Graphiti (served by no registry): the context of an update: the element to update.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class UpdateContext extends PictogramElementContext {

	public UpdateContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
