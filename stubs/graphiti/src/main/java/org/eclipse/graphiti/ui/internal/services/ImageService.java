// Stands in for Graphiti (served by no registry): resolves image ids through the image providers and keeps the images in the bundle's image registry.
package org.eclipse.graphiti.ui.internal.services;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.graphiti.ui.internal.GraphitiUIPlugin;
import org.eclipse.graphiti.ui.internal.platform.ExtensionManager;
import org.eclipse.graphiti.ui.platform.IImageProvider;
import org.eclipse.graphiti.ui.services.IImageService;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * An image is kept in the registry under "diagram type provider id||image id"; whoever puts an
 * image there under that key (as a diagram background) is found first. Otherwise the providers
 * of the diagram type provider are asked for a path. The three task-marker ids
 * org.eclipse.graphiti.eclipse.{error,warning,information}.tsk are the workbench's shared images.
 */
public class ImageService implements IImageService {

	private static final String KEY_SEPARATOR = "||";
	private static final String PLATFORM_IMAGE_PREFIX = "org.eclipse.graphiti.eclipse.";

	@Override
	public ImageDescriptor getImageDescriptorForId(String diagramTypeProviderId, String imageId) {
		if (imageId == null) {
			return null;
		}
		String sharedImageName = sharedImageName(imageId);
		if (sharedImageName != null) {
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(sharedImageName);
		}
		ImageRegistry registry = registry();
		String key = diagramTypeProviderId + KEY_SEPARATOR + imageId;
		ImageDescriptor descriptor = registry.getDescriptor(key);
		if (descriptor == null) {
			descriptor = findInProviders(diagramTypeProviderId, imageId);
			if (descriptor != null) {
				registry.put(key, descriptor);
			}
		}
		return descriptor;
	}

	@Override
	public Image getImageForId(String diagramTypeProviderId, String imageId) {
		if (imageId == null) {
			return null;
		}
		String sharedImageName = sharedImageName(imageId);
		if (sharedImageName != null) {
			return PlatformUI.getWorkbench().getSharedImages().getImage(sharedImageName);
		}
		String key = diagramTypeProviderId + KEY_SEPARATOR + imageId;
		Image image = registry().get(key);
		if (image == null && getImageDescriptorForId(diagramTypeProviderId, imageId) != null) {
			image = registry().get(key);
		}
		return image;
	}

	private ImageDescriptor findInProviders(String diagramTypeProviderId, String imageId) {
		for (IImageProvider provider : ExtensionManager.getDefault().getImageProvidersForDiagramTypeProviderId(diagramTypeProviderId)) {
			String path = provider.getImageFilePath(imageId);
			if (path != null) {
				URL url = toUrl(provider.getPluginId(), path);
				return url == null ? null : ImageDescriptor.createFromURL(url);
			}
		}
		return null;
	}

	/** A path with a protocol is a URL already; any other path is looked up in the provider's bundle. */
	private URL toUrl(String pluginId, String path) {
		if (path.indexOf(':') > 1) {
			try {
				return new URL(path);
			} catch (MalformedURLException e) {
				// not a URL: a bundle path
			}
		}
		Bundle bundle = pluginId == null ? null : Platform.getBundle(pluginId);
		return bundle == null ? null : FileLocator.find(bundle, new Path(path), null);
	}

	private String sharedImageName(String imageId) {
		if (!imageId.startsWith(PLATFORM_IMAGE_PREFIX)) {
			return null;
		}
		switch (imageId.substring(PLATFORM_IMAGE_PREFIX.length())) {
		case "error.tsk":
			return ISharedImages.IMG_OBJS_ERROR_TSK;
		case "warning.tsk":
			return ISharedImages.IMG_OBJS_WARN_TSK;
		case "information.tsk":
			return ISharedImages.IMG_OBJS_INFO_TSK;
		default:
			return null;
		}
	}

	private ImageRegistry registry() {
		return GraphitiUIPlugin.getDefault().getImageRegistry();
	}
}
