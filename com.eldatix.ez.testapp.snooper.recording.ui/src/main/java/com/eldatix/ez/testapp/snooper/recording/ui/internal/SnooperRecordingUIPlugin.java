/*
 * Activator for the plug-in. Between start and stop it keeps itself as a static shared instance.
 * It logs exceptions to the plug-in log with ERROR severity. It also fills the JFace image
 * registry with an enabled and a disabled icon for each of the clear, copy and create-test
 * commands. Each registry key is the plug-in ID plus an ":icon:" suffix and maps to a PNG path
 * inside this bundle. Callers look images up by those public keys, and AbstractUIPlugin runs the
 * registry setup the first time the registry is requested.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.internal;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class SnooperRecordingUIPlugin extends AbstractUIPlugin {

    // The plug-in ID
    public static final String PLUGIN_ID = "com.eldatix.ez.testapp.snooper.recording.ui"; //$NON-NLS-1$
    
    /**
     * Public image registry keys, formed as PLUGIN_ID followed by ":icon:" and a name, so for
     * example the clear-enabled key ends in ":icon:clear_commands_enabled".
     */
    public static final String KEY_CLEAR_COMMANDS_ENABLED = PLUGIN_ID + ":icon:clear_commands_enabled";
    public static final String KEY_CLEAR_COMMANDS_DISABLED = PLUGIN_ID + ":icon:clear_commands_disabled";
    
    public static final String KEY_COPY_COMMANDS_ENABLED = PLUGIN_ID + ":icon:copy_commands_enabled";
    public static final String KEY_COPY_COMMANDS_DISABLED = PLUGIN_ID + ":icon:copy_commands_disabled";
    
	public static final String KEY_CREATE_TEST_COMMANDS_ENABLED = PLUGIN_ID + ":icon:create_test_enabled";
    public static final String KEY_CREATE_TEST_COMMANDS_DISABLED = PLUGIN_ID + ":icon:create_test_disabled";

	/**
	 * Bundle-relative icon file paths, paired one-to-one with the keys above in
	 * initializeImageRegistry.
	 */
	private static final String CLEAR_COMMANDS_ENABLED_PATH = "/icons/clear_commands_enabled.png";
    private static final String CLEAR_COMMANDS_DISABLED_PATH = "/icons/clear_commands_disabled.png";
    
    private static final String COPY_COMMANDS_ENABLED_PATH = "/icons/copy_commands_enabled.png";
    private static final String COPY_COMMANDS_DISABLED_PATH = "/icons/copy_commands_disabled.png";

	private static final String CREATE_TEST_ENABLED_PATH = "/icons/create_test_enabled.png";
	private static final String CREATE_TEST_DISABLED_PATH = "/icons/create_test_disabled.png";
    
    // The shared instance
    private static SnooperRecordingUIPlugin plugin;

    /**
     * The shared instance is set only after the superclass start completes, so getDefault returns
     * null until then.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        plugin = this;
    }

    /**
     * The shared instance is cleared before the superclass stop, so getDefault returns null from
     * this point on.
     */
    public void stop(BundleContext context) throws Exception {
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     *
     * @return the shared instance
     */
    public static SnooperRecordingUIPlugin getDefault() {
        return plugin;
    }

    /**
     * Logs through the shared instance's log, using the exception message as the status text and
     * attaching the exception itself as the cause.
     */
    public void logError(Exception e) {
		getDefault().getLog().
		log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
	}

    /**
     * AbstractUIPlugin calls this once when it first creates the registry; it registers six
     * descriptors, one enabled and one disabled for each of the three commands.
     */
    protected void initializeImageRegistry(ImageRegistry registry) {
        registerImage(registry, KEY_CLEAR_COMMANDS_ENABLED, CLEAR_COMMANDS_ENABLED_PATH);
        registerImage(registry, KEY_CLEAR_COMMANDS_DISABLED, CLEAR_COMMANDS_DISABLED_PATH);
        
        registerImage(registry, KEY_COPY_COMMANDS_ENABLED, COPY_COMMANDS_ENABLED_PATH);
        registerImage(registry, KEY_COPY_COMMANDS_DISABLED, COPY_COMMANDS_DISABLED_PATH);

		registerImage(registry, KEY_CREATE_TEST_COMMANDS_ENABLED, CREATE_TEST_ENABLED_PATH);
		registerImage(registry, KEY_CREATE_TEST_COMMANDS_DISABLED, CREATE_TEST_DISABLED_PATH);
    }

	/**
	 * Resolves pathToImage inside this plug-in's bundle with FileLocator and stores a URL-based
	 * descriptor under registryKey; the image itself is created from the descriptor only when it
	 * is first requested.
	 */
	private void registerImage(ImageRegistry registry, String registryKey, String pathToImage) {
		Bundle bundle = Platform.getBundle(PLUGIN_ID);
        ImageDescriptor image = ImageDescriptor.createFromURL(
        		FileLocator.find(bundle, new Path(pathToImage), null));
        registry.put(registryKey, image);
	}
}
