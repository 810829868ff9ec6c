// Stands in for Graphiti (served by no registry): a pictogram link.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

public class PictogramLinkImpl extends MmObject implements PictogramLink {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.PICTOGRAM_LINK;
	}

	@Override
	public PictogramElement getPictogramElement() {
		return get(MmPackage.LINK_PE);
	}

	@Override
	public void setPictogramElement(PictogramElement pictogramElement) {
		set(MmPackage.LINK_PE, pictogramElement);
	}

	@Override
	public EList<EObject> getBusinessObjects() {
		return get(MmPackage.LINK_BOS);
	}
}
