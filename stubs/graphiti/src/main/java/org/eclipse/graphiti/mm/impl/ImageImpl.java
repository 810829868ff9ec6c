// Stands in for Graphiti (served by no registry): an image.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.Image;

public class ImageImpl extends GraphicsAlgorithmImpl implements Image {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.IMAGE;
	}

	@Override
	public String getId() {
		return get(MmPackage.IMAGE_ID);
	}

	@Override
	public void setId(String id) {
		set(MmPackage.IMAGE_ID, id);
	}
}
