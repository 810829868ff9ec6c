// Stands in for Graphiti (served by no registry): the activator of the stand-in bundle; its image registry holds the images of the image service.
package org.eclipse.graphiti.ui.internal;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class GraphitiUIPlugin extends AbstractUIPlugin {

	/**
	 * Graphiti's own UI plug-in id is org.eclipse.graphiti.ui, not this bundle id.
	 */
	public static final String PLUGIN_ID = "org.eclipse.graphiti";

	private static GraphitiUIPlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static GraphitiUIPlugin getDefault() {
		return plugin;
	}
}
