// Stands in for Graphiti (served by no registry): the context of a custom feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class CustomContext extends DefaultContext implements ICustomContext {

	private final PictogramElement[] pictogramElements;

	public CustomContext() {
		this(new PictogramElement[0]);
	}

	public CustomContext(PictogramElement[] pictogramElements) {
		this.pictogramElements = pictogramElements;
	}

	@Override
	public PictogramElement[] getPictogramElements() {
		return pictogramElements;
	}
}
