/*
 * Loads a background picture for Snooper diagrams and publishes it under one key in two places: a
 * JFace ImageRegistry supplied through setImageRegistry, and the SnooperImageProvider found
 * through Graphiti's extension manager for the Snooper diagram type provider id. Before the image
 * is created, the injected SnooperBackgroundImageProcessor is run on the file behind the URL.
 * setImageRegistry must be called before setting or disposing, because both go straight to the
 * registry field.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;

import org.eclipse.graphiti.ui.internal.platform.ExtensionManager;
import org.eclipse.graphiti.ui.platform.IImageProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class SnooperImageHelper {

	private static final String SNOOPER_BACKGROUND_IMAGE_ID = "bkg";

	/**
	 * Combines the same diagram type provider id searched in getSnooperImageProvider with "||"
	 * and "bkg", giving "...snooperDiagramTypeProviderProvider||bkg".
	 */
	protected static final String SNOOPER_BACKGROUND_IMAGE_REGISTRY_KEY =
			"com.eldatix.ez.testapp.snooper.graphiti.diagram.snooperDiagramTypeProviderProvider" + "||" + SNOOPER_BACKGROUND_IMAGE_ID;

	private ImageRegistry imageRegistry;
	private final SnooperBackgroundImageProcessor imageProcessor;

	public SnooperImageHelper(SnooperBackgroundImageProcessor imageProcessor) {
		super();
		this.imageProcessor = imageProcessor;
	}

	public void setImageRegistry(ImageRegistry imageRegistry) {
		this.imageRegistry = imageRegistry;
	}

	/**
	 * The order matters here: the image goes into the JFace registry first, then the same URL is
	 * recorded in the provider. JFace's ImageRegistry.put rejects a key already in use, so a
	 * previous background has to be removed with disposeSnooperBackgroundImage before a second
	 * call.
	 */
	public void setSnooperBackgroundImage(URL imageFileURL) {
		Image bgImage = createSnooperBackgroundImage(imageFileURL);
		imageRegistry.put(SNOOPER_BACKGROUND_IMAGE_REGISTRY_KEY, bgImage);
	    getSnooperImageProvider().addImage(SNOOPER_BACKGROUND_IMAGE_REGISTRY_KEY, imageFileURL);
	}

	protected Image createSnooperBackgroundImage(URL imageFileURL) {
		try {
			// URL.toURI followed by new File(URI) only yields a file for file: URLs. The two
			// checked exceptions are rethrown unchecked: IllegalArgumentException for a bad URI
			// and IllegalStateException for an I/O failure, and in both cases no image is created.
			imageProcessor.processImage(new File(imageFileURL.toURI()));
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Could not process the Snooper background image due to invalid image URI. See nested exception for more details.", e);
		} catch (IOException e) {
			throw new IllegalStateException("Could not process the Snooper background image due to an input/output error. See nested exception for more details.", e);
		}
		return createImageDescriptor(imageFileURL).createImage();
	}

	private ImageDescriptor createImageDescriptor(URL imageFileURL) {
		return ImageDescriptor.createFromURL(imageFileURL);
	}

	private SnooperImageProvider getSnooperImageProvider() {
	    ExtensionManager extensionManager = getExtensionManager();
	    Collection<IImageProvider> allImageProviders =
	    	extensionManager.getImageProvidersForDiagramTypeProviderId("com.eldatix.ez.testapp.snooper.graphiti.diagram.snooperDiagramTypeProviderProvider");
	    // Returns the first matching provider among those registered for the id, and throws rather
	    // than returning null when none is a SnooperImageProvider.
	    for(IImageProvider imgProvider: allImageProviders) {
	    	if (imgProvider instanceof SnooperImageProvider) {
	    		return (SnooperImageProvider) imgProvider;
	    	}
	    }
	    throw new IllegalStateException("Could not find Snooper image provider");
	}

	/**
	 * Wraps the static GraphitiUi call.
	 *
	 * @return Extensions manager for Graphiti
	 */
	protected ExtensionManager getExtensionManager() {
		// Cast to the internal implementation, which offers the lookup by diagram type provider id.
	    return (ExtensionManager) GraphitiUi.getExtensionManager();
	}

	public void disposeSnooperBackgroundImage() {
		disposeImage(SNOOPER_BACKGROUND_IMAGE_REGISTRY_KEY);
	}

	private void disposeImage(String imageId) {
	    Image oldImage = imageRegistry.get(imageId);
	    // Removing only when an image is present makes a dispose before any set, or a second
	    // dispose, a no-op.
	    if(oldImage != null) {
		    imageRegistry.remove(imageId);
	    }
	}

}
