// Stands in for Graphiti (served by no registry): makes new business objects (and usually draws them).
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICreateContext;

public interface ICreateFeature extends IFeature {

	boolean canCreate(ICreateContext context);

	Object[] create(ICreateContext context);
}
