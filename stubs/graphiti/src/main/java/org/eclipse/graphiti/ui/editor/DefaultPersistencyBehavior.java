// Stands in for Graphiti (served by no registry): loads the diagram shown by a diagram behavior.
package org.eclipse.graphiti.ui.editor;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class DefaultPersistencyBehavior {

	protected final DiagramBehavior diagramBehavior;

	public DefaultPersistencyBehavior(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	/**
	 * Loads the resource of the URI into the behavior's editing domain and returns its first
	 * diagram, or null.
	 */
	public Diagram loadDiagram(URI uri) {
		if (uri == null) {
			return null;
		}
		Resource resource = diagramBehavior.getEditingDomain().getResourceSet().getResource(uri, true);
		for (EObject content : resource.getContents()) {
			if (content instanceof Diagram) {
				return (Diagram) content;
			}
		}
		return null;
	}
}
