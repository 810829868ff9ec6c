// Stands in for Graphiti (served by no registry): finds business objects and pictogram elements through the diagram's links.
package org.eclipse.graphiti.services;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface ILinkService {

	/** The first business object linked to the element, or null when it has none. */
	EObject getBusinessObjectForLinkedPictogramElement(PictogramElement pictogramElement);

	/** The diagram's elements linked to the object, in link order; empty when none is. */
	List<PictogramElement> getPictogramElements(Diagram diagram, EObject eObject);
}
