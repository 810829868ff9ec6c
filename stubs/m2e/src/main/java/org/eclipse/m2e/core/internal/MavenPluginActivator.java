// Stand-in for m2e (served by no registry): the activator of org.eclipse.m2e.core, with only the members the
// snooper calls (getDefault, getArchetypeManager).
package org.eclipse.m2e.core.internal;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.m2e.core.internal.archetype.ArchetypeManager;
import org.osgi.framework.BundleContext;

/** The bundle activator; its archetype manager keeps the catalog list in this bundle's state area. */
public class MavenPluginActivator extends Plugin {

	private static MavenPluginActivator plugin;

	private ArchetypeManager archetypeManager;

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

	/** The started instance, null before start and after stop. */
	public static MavenPluginActivator getDefault() {
		return plugin;
	}

	/** Created on first use, reading the catalogs saved in the state area. */
	public synchronized ArchetypeManager getArchetypeManager() {
		if (archetypeManager == null) {
			archetypeManager = new ArchetypeManager(getStateLocation().append("archetype-catalogs.txt").toFile());
		}
		return archetypeManager;
	}
}
