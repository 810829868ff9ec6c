package com.eldatix.ez.testapp.snooper.graphiti.plugin;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperLoggingHelper;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class SnooperGraphitiPlugin extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.eldatix.ez.testapp.snooper.graphiti";

	/**
	 * Built from PLUGIN_ID, so it reads
	 * "com.eldatix.ez.testapp.snooper.graphiti.diagram.snooperDiagramType". Changing PLUGIN_ID
	 * changes this id too.
	 */
	public static final String SNOOPER_DIAGRAM_TYPE_ID = PLUGIN_ID
			+ ".diagram.snooperDiagramType";

	// The shared instance
	private static SnooperGraphitiPlugin plugin;
	public static final String SNOOPER_EDITOR_ID = "com.eldatix.ez.testapp.snooper.editor";
	public static final String SNOOPER_DIAGRAM_TYPE_PROVIDER_ID = PLUGIN_ID
			+ ".diagram.snooperDiagramTypeProviderProvider";

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start succeeds, and cleared before super.stop. As a result,
		// getDefault returns null outside the started lifecycle.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static SnooperGraphitiPlugin getDefault() {
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		// The path is relative to this bundle's root, for example "icons/x.gif".
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Each call creates a new SnooperLoggingHelper and uses the exception's message as the log
	 * text.
	 */
	public void logError(Exception ex) {
		new SnooperLoggingHelper().handleException(ex.getMessage(), ex);
	}
	
	public void logInfo(Exception ex) {
		new SnooperLoggingHelper().handleExceptionAsInfo(ex.getMessage(), ex);
	}
	
	/**
	 * severity is an IStatus constant such as IStatus.ERROR. The status is always attributed to
	 * PLUGIN_ID.
	 */
	public IStatus createStatus(int severity, String message, Throwable exception) {
		return new Status(severity, PLUGIN_ID, message, exception);
	}
	
	public IStatus createStatus(int severity, String message) {
		return new Status(severity, PLUGIN_ID, message);
	}
	
}
