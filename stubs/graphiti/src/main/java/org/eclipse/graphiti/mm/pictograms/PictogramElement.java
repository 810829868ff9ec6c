// Stands in for Graphiti (served by no registry): an element of the pictogram model, drawn by its graphics algorithm.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

/**
 * Has no link setter here, while Graphiti's pictogram element has one.
 */
public interface PictogramElement extends EObject {

	/** The contained graphics algorithm that draws this element, or null. */
	GraphicsAlgorithm getGraphicsAlgorithm();

	void setGraphicsAlgorithm(GraphicsAlgorithm graphicsAlgorithm);

	boolean isVisible();

	void setVisible(boolean visible);

	/** An active element can be selected; an inactive one is only drawn. */
	boolean isActive();

	void setActive(boolean active);

	/** The link to the business objects this element shows, or null. */
	PictogramLink getLink();
}
