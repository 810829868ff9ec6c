// Stands in for Graphiti (served by no registry): draws a business object: makes its pictogram element.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IAddFeature extends IFeature {

	boolean canAdd(IAddContext context);

	PictogramElement add(IAddContext context);
}
