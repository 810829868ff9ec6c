// Stands in for Graphiti (served by no registry): a context about one pictogram element, and the base of the single-element contexts.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class PictogramElementContext extends DefaultContext implements IPictogramElementContext {

	private final PictogramElement pictogramElement;

	public PictogramElementContext(PictogramElement pictogramElement) {
		this.pictogramElement = pictogramElement;
	}

	@Override
	public PictogramElement getPictogramElement() {
		return pictogramElement;
	}
}
