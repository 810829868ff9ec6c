// Stands in for Graphiti (served by no registry): links a pictogram element to its business objects; held by the diagram.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PictogramLink extends EObject {

	PictogramElement getPictogramElement();

	void setPictogramElement(PictogramElement pictogramElement);

	/** The linked business objects; the first one is the element's business object. */
	EList<EObject> getBusinessObjects();
}
