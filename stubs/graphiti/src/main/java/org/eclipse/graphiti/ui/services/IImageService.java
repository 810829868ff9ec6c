// Stands in for Graphiti (served by no registry): images by id from the image providers of a diagram type provider.
package org.eclipse.graphiti.ui.services;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public interface IImageService {

	/** The descriptor of the image, or null when no provider of that diagram type provider knows the id. */
	ImageDescriptor getImageDescriptorForId(String diagramTypeProviderId, String imageId);

	/** The shared image (not to be disposed by the caller), or null as for the descriptor. */
	Image getImageForId(String diagramTypeProviderId, String imageId);
}
