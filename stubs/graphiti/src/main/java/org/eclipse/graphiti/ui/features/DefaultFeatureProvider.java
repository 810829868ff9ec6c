// Stands in for Graphiti (served by no registry): the feature provider that diagram type providers extend; it deletes with the default delete feature.
package org.eclipse.graphiti.ui.features;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.impl.AbstractFeatureProvider;

public class DefaultFeatureProvider extends AbstractFeatureProvider {

	public DefaultFeatureProvider(IDiagramTypeProvider diagramTypeProvider) {
		super(diagramTypeProvider);
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		return new DefaultDeleteFeature(this);
	}
}
