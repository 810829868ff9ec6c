// Stands in for Graphiti (served by no registry): finds business objects and pictogram elements through the diagram's links.
package org.eclipse.graphiti.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

class LinkService implements ILinkService {

	@Override
	public EObject getBusinessObjectForLinkedPictogramElement(PictogramElement pictogramElement) {
		PictogramLink link = pictogramElement == null ? null : pictogramElement.getLink();
		if (link == null || link.getBusinessObjects().isEmpty()) {
			return null;
		}
		return link.getBusinessObjects().get(0);
	}

	@Override
	public List<PictogramElement> getPictogramElements(Diagram diagram, EObject eObject) {
		List<PictogramElement> result = new ArrayList<>();
		for (PictogramLink link : diagram.getPictogramLinks()) {
			if (link.getPictogramElement() != null && link.getBusinessObjects().contains(eObject)) {
				result.add(link.getPictogramElement());
			}
		}
		return result;
	}
}
