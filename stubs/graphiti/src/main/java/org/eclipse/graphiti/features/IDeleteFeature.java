// Stands in for Graphiti (served by no registry): deletes a pictogram element with its business object.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IDeleteContext;

public interface IDeleteFeature extends IFeature {

	boolean canDelete(IDeleteContext context);
}
