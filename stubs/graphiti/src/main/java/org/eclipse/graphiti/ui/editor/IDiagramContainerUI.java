// Stands in for Graphiti (served by no registry): the UI container (an editor) that shows a diagram in a GEF viewer.
package org.eclipse.graphiti.ui.editor;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.platform.IDiagramContainer;
import org.eclipse.ui.IWorkbenchPart;

public interface IDiagramContainerUI extends IDiagramContainer, IAdaptable {

	GraphicalViewer getGraphicalViewer();

	DefaultEditDomain getEditDomain();

	ActionRegistry getActionRegistry();

	DiagramBehavior getDiagramBehavior();

	/** The workbench part this container is (for property listeners and sites). */
	IWorkbenchPart getWorkbenchPart();
}
