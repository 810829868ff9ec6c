// Stands in for Graphiti (served by no registry): the UI services.
package org.eclipse.graphiti.ui.services;

import org.eclipse.graphiti.ui.internal.platform.ExtensionManager;
import org.eclipse.graphiti.ui.internal.services.ImageService;

public final class GraphitiUi {

	private static final IImageService IMAGE_SERVICE = new ImageService();

	private GraphitiUi() {
	}

	public static IImageService getImageService() {
		return IMAGE_SERVICE;
	}

	/** Reads the diagram type providers and image providers declared in the extension registry. */
	public static ExtensionManager getExtensionManager() {
		return ExtensionManager.getDefault();
	}
}
