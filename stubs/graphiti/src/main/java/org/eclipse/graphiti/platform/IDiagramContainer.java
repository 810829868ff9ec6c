// Stands in for Graphiti (served by no registry): what shows a diagram (an editor); the UI's diagram container extends it.
package org.eclipse.graphiti.platform;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;

public interface IDiagramContainer {

	IDiagramTypeProvider getDiagramTypeProvider();
}
