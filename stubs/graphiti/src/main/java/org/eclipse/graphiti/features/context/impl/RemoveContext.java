// Stands in for Graphiti (served by no registry): the context of a remove feature.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class RemoveContext extends PictogramElementContext implements IRemoveContext {

	public RemoveContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
