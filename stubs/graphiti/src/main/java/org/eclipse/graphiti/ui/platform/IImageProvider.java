// Stands in for Graphiti (served by no registry): maps image ids to file paths inside the declaring bundle.
package org.eclipse.graphiti.ui.platform;

/**
 * Declared through the extension point org.eclipse.graphiti.ui.imageProviders. A path is taken
 * relative to the bundle named by the plug-in id, unless it is a URL already.
 */
public interface IImageProvider {

	/** Set to the declaring bundle's id when the provider is created from its extension. */
	void setPluginId(String pluginId);

	String getPluginId();

	/** The path of the image, or null for an id this provider does not know. */
	String getImageFilePath(String imageId);
}
