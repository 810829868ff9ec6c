// Stands in for Graphiti (served by no registry): the pictogram element service.
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IPeService extends IPeCreateService {

	/**
	 * Removes the element from its container, and the links of the element and of every element
	 * inside it from their diagram.
	 */
	void deletePictogramElement(PictogramElement pictogramElement);
}
