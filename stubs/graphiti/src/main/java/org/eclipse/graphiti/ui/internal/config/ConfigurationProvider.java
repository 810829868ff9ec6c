// Stands in for Graphiti (served by no registry): the diagram behavior and diagram type provider of one shown diagram.
package org.eclipse.graphiti.ui.internal.config;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;

public class ConfigurationProvider implements IConfigurationProvider {

	private final DiagramBehavior diagramBehavior;
	private final IDiagramTypeProvider diagramTypeProvider;

	public ConfigurationProvider(DiagramBehavior diagramBehavior, IDiagramTypeProvider diagramTypeProvider) {
		this.diagramBehavior = diagramBehavior;
		this.diagramTypeProvider = diagramTypeProvider;
	}

	@Override
	public DiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}
}
