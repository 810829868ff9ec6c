// Stands in for Graphiti (served by no registry): reads diagram types, diagram type providers and image providers from the extension registry.
package org.eclipse.graphiti.ui.internal.platform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.internal.GraphitiUIPlugin;
import org.eclipse.graphiti.ui.platform.IImageProvider;

/**
 * A diagram type provider is declared with an id and a class, and refers by id to the diagram
 * types it serves and to the image providers whose images it uses.
 * Image providers are made once
 * per id, so images added to one at run time are seen by every later lookup.
 */
public class ExtensionManager {

	public static final String DIAGRAM_TYPES_EXTENSION_POINT = "org.eclipse.graphiti.ui.diagramTypes";
	public static final String DIAGRAM_TYPE_PROVIDERS_EXTENSION_POINT = "org.eclipse.graphiti.ui.diagramTypeProviders";
	public static final String IMAGE_PROVIDERS_EXTENSION_POINT = "org.eclipse.graphiti.ui.imageProviders";

	private static final ExtensionManager INSTANCE = new ExtensionManager();

	private final Map<String, IImageProvider> imageProviders = new HashMap<>();

	public static ExtensionManager getDefault() {
		return INSTANCE;
	}

	/** The image providers the diagram type provider refers to, in declaration order; unknown ids give none. */
	public synchronized Collection<IImageProvider> getImageProvidersForDiagramTypeProviderId(String diagramTypeProviderId) {
		List<IImageProvider> result = new ArrayList<>();
		IConfigurationElement dtp = findDiagramTypeProvider(diagramTypeProviderId);
		if (dtp == null) {
			return result;
		}
		for (IConfigurationElement ref : dtp.getChildren("imageProvider")) {
			IImageProvider provider = getImageProvider(ref.getAttribute("id"));
			if (provider != null) {
				result.add(provider);
			}
		}
		return result;
	}

	/** A new diagram type provider made from its declaration, or null when the id is not declared. */
	public IDiagramTypeProvider createDiagramTypeProvider(String diagramTypeProviderId) {
		IConfigurationElement dtp = findDiagramTypeProvider(diagramTypeProviderId);
		if (dtp == null) {
			return null;
		}
		try {
			IDiagramTypeProvider provider = (IDiagramTypeProvider) dtp.createExecutableExtension("class");
			provider.setProviderId(diagramTypeProviderId);
			return provider;
		} catch (CoreException e) {
			log(e.getStatus());
			return null;
		}
	}

	private IImageProvider getImageProvider(String imageProviderId) {
		if (imageProviderId == null) {
			return null;
		}
		IImageProvider provider = imageProviders.get(imageProviderId);
		if (provider != null) {
			return provider;
		}
		for (IConfigurationElement element : elements(IMAGE_PROVIDERS_EXTENSION_POINT)) {
			if (imageProviderId.equals(element.getAttribute("id"))) {
				try {
					provider = (IImageProvider) element.createExecutableExtension("class");
					provider.setPluginId(element.getContributor().getName());
					imageProviders.put(imageProviderId, provider);
					return provider;
				} catch (CoreException e) {
					log(e.getStatus());
					return null;
				}
			}
		}
		return null;
	}

	private IConfigurationElement findDiagramTypeProvider(String diagramTypeProviderId) {
		if (diagramTypeProviderId == null) {
			return null;
		}
		for (IConfigurationElement element : elements(DIAGRAM_TYPE_PROVIDERS_EXTENSION_POINT)) {
			if (diagramTypeProviderId.equals(element.getAttribute("id"))) {
				return element;
			}
		}
		return null;
	}

	private IConfigurationElement[] elements(String extensionPointId) {
		if (Platform.getExtensionRegistry() == null) {
			return new IConfigurationElement[0];
		}
		return Platform.getExtensionRegistry().getConfigurationElementsFor(extensionPointId);
	}

	private void log(IStatus status) {
		if (GraphitiUIPlugin.getDefault() != null) {
			GraphitiUIPlugin.getDefault().getLog().log(status);
		}
	}
}
