/*
 * Picks an iOS or Android runtime from the extension of the given application file and configures
 * the matching capabilities builder. The finished builder goes through the shared assembly in the
 * base class. Android managers are also wrapped so that start waits 5000 ms.
 */
package com.eldatix.ez.testapp.snooper.runtime.factory;

import com.eldatix.ez.testapp.capabilities.IMobilePlatformVersion;
import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.io.File;
import java.util.Collection;

public class EldaTixMobileRuntimeManagerFactory extends AbstractEldaTixRuntimeManagerFactory {

    public CapabilitiesProvidingManager createRuntime(File applicationFile, Collection<EldaTixBackendStateListener> backendStateListeners) throws MissingEnvironmentVariableException {
        String appFileName = applicationFile.getName().toLowerCase();
        // The name is lowercased before matching, so "Demo.IPA" becomes "demo.ipa" and takes the
        // iOS path. The ".app" and ".ipa" checks run before ".apk".
        if (appFileName.endsWith(".app") || isIPAFile(applicationFile)) {
            return createIOSRuntimeManager(applicationFile, backendStateListeners);
        } else if (appFileName.endsWith(".apk")) {
            return createAndroidRuntimeManager(applicationFile, backendStateListeners);
        } else {
            // Any other extension, for example ".zip", fails here before any builder is created.
            throw new IllegalArgumentException("Could not determine testing runtime for " + applicationFile.getAbsolutePath());
        }
    }

    private CapabilitiesProvidingManager createIOSRuntimeManager(File applicationFile, Collection<EldaTixBackendStateListener> backendStateListeners){
		IOSCapabilitiesBuilder builder = IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder().setLocalApp(applicationFile)
				.setNewCommandTimeoutInSeconds(0)
				.setRotatable(true);

		// Only ".ipa" files get udid "auto" and IOS_UNKNOWN as the platform version. A ".app"
		// bundle keeps the builder's own values for both.
		if (isIPAFile(applicationFile)) {
			builder = builder.setUdid("auto");
			builder = builder.setPlatformVersion(IMobilePlatformVersion.IOS_UNKNOWN);
		}

		return createRuntimeWithCapabilities(builder, backendStateListeners);
	}

    private boolean isIPAFile(File applicationFile) {
        String appFileName = applicationFile.getName().toLowerCase();
	    return appFileName.endsWith(".ipa");
    }

	private CapabilitiesProvidingManager createAndroidRuntimeManager(File appFolder, Collection<EldaTixBackendStateListener> backendStateListeners) throws MissingEnvironmentVariableException {
		AndroidCapabilitiesBuilder builder = AndroidCapabilitiesBuilder.createRealDeviceOrEmulatorBuilder(appFolder).setNewCommandTimeoutInSeconds(0);
		CapabilitiesProvidingManager manager = createRuntimeWithCapabilities(builder, backendStateListeners);
		// The wrapper reuses the inner manager's capabilities, and its start sleeps 5000 ms after
		// the inner start completes.
		return new DelayAfterStartManager(manager, 5000);
	}



}
