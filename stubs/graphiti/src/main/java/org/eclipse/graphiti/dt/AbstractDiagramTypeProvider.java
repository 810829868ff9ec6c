// Stands in for Graphiti (served by no registry): the base of diagram type providers.
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.AbstractExtension;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public abstract class AbstractDiagramTypeProvider extends AbstractExtension implements IDiagramTypeProvider {

	private IFeatureProvider featureProvider;
	private Diagram diagram;
	private IDiagramBehavior diagramBehavior;
	private IToolBehaviorProvider[] defaultToolBehaviorProviders;

	@Override
	public void init(Diagram diagram, IDiagramBehavior diagramBehavior) {
		this.diagram = diagram;
		this.diagramBehavior = diagramBehavior;
	}

	@Override
	public Diagram getDiagram() {
		return diagram;
	}

	@Override
	public IDiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	protected void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	/** One default tool behavior provider, made on the first call. */
	@Override
	public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
		if (defaultToolBehaviorProviders == null) {
			defaultToolBehaviorProviders = new IToolBehaviorProvider[] { new DefaultToolBehaviorProvider(this) };
		}
		return defaultToolBehaviorProviders;
	}

	/** The first available tool behavior provider. */
	@Override
	public IToolBehaviorProvider getCurrentToolBehaviorProvider() {
		// Always index 0: this stub keeps no current index, while Graphiti returns the provider at
		// its current tool behavior index.
		return getAvailableToolBehaviorProviders()[0];
	}
}
