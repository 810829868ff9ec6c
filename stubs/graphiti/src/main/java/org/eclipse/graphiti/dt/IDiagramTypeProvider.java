// Stands in for Graphiti (served by no registry): ties a diagram type to its feature provider and tool behavior providers.
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public interface IDiagramTypeProvider {

	/** Called once the diagram is loaded and the behavior that shows it exists. */
	void init(Diagram diagram, IDiagramBehavior diagramBehavior);

	Diagram getDiagram();

	IDiagramBehavior getDiagramBehavior();

	IFeatureProvider getFeatureProvider();

	IToolBehaviorProvider[] getAvailableToolBehaviorProviders();

	IToolBehaviorProvider getCurrentToolBehaviorProvider();

	/** The id of the extension that declared this provider. */
	String getProviderId();

	void setProviderId(String providerId);
}
