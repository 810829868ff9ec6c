// Stands in for Graphiti (served by no registry): what the edit parts of one shown diagram share: configuration, colors, context buttons.
package org.eclipse.graphiti.ui.internal.parts;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class PartContext {

	private final IConfigurationProvider configurationProvider;
	private final Map<RGB, org.eclipse.swt.graphics.Color> colors = new HashMap<>();
	private final ContextButtonManager contextButtons = new ContextButtonManager(this);

	public PartContext(IConfigurationProvider configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	public IConfigurationProvider getConfigurationProvider() {
		return configurationProvider;
	}

	IDiagramTypeProvider getDiagramTypeProvider() {
		return configurationProvider.getDiagramTypeProvider();
	}

	IToolBehaviorProvider getToolBehaviorProvider() {
		return getDiagramTypeProvider().getCurrentToolBehaviorProvider();
	}

	ContextButtonManager getContextButtons() {
		return contextButtons;
	}

	/** The image of the diagram type provider's image providers, or null. */
	Image getImage(String imageId) {
		return GraphitiUi.getImageService().getImageForId(getDiagramTypeProvider().getProviderId(), imageId);
	}

	ImageDescriptor getImageDescriptor(String imageId) {
		return GraphitiUi.getImageService().getImageDescriptorForId(getDiagramTypeProvider().getProviderId(), imageId);
	}

	/** The SWT color of a model color; the default when there is none. Disposed with this context. */
	org.eclipse.swt.graphics.Color getColor(Color color, org.eclipse.swt.graphics.Color defaultColor) {
		if (color == null) {
			return defaultColor;
		}
		RGB rgb = new RGB(color.getRed(), color.getGreen(), color.getBlue());
		org.eclipse.swt.graphics.Color swtColor = colors.get(rgb);
		if (swtColor == null) {
			swtColor = new org.eclipse.swt.graphics.Color(Display.getCurrent(), rgb);
			colors.put(rgb, swtColor);
		}
		return swtColor;
	}

	public void dispose() {
		contextButtons.hide();
		for (org.eclipse.swt.graphics.Color color : colors.values()) {
			color.dispose();
		}
		colors.clear();
	}
}
