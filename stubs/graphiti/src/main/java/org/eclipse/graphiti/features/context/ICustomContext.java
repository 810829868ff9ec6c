// Stands in for Graphiti (served by no registry): the context of a custom feature: the elements it acts on.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface ICustomContext extends IContext {

	/** The elements the feature acts on; an empty array when none is given. */
	PictogramElement[] getPictogramElements();
}
