// Stands in for Graphiti (served by no registry): the behaviour of a shown diagram: editing domain, feature execution, refresh.
package org.eclipse.graphiti.platform;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public interface IDiagramBehavior {

	IDiagramContainer getDiagramContainer();

	/** The domain whose resource set holds the diagram and its business objects. */
	TransactionalEditingDomain getEditingDomain();

	/**
	 * Runs the feature on the context if it can execute there, as one command on the editing
	 * domain's command stack, and returns what the feature made (for a create feature, its
	 * objects), or null when it did not run.
	 */
	Object executeFeature(IFeature feature, IContext context);

	/** Redraws the shown diagram from the pictogram model. */
	void refresh();

	/** Rebuilds the palette from the current tool behavior provider. */
	void refreshPalette();
}
