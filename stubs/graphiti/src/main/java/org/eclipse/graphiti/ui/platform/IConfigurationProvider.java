// Stands in for Graphiti (served by no registry): what the viewer's parts and menus need from the shown diagram.
package org.eclipse.graphiti.ui.platform;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

public interface IConfigurationProvider {

	DiagramBehavior getDiagramBehavior();

	IDiagramTypeProvider getDiagramTypeProvider();
}
