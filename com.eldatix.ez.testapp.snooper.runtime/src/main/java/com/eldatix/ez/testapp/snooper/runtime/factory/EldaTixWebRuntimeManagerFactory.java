/*
 * Builds a runtime manager for browser testing of a URL on Android or iOS, chosen by a platform
 * name string. Each branch configures a builder with the URL, and the base class's shared assembly
 * turns it into a manager. Android managers are also wrapped so that start waits 5000 ms.
 */
package com.eldatix.ez.testapp.snooper.runtime.factory;

import com.eldatix.ez.testapp.capabilities.BrowserName;
import com.eldatix.ez.testapp.capabilities.PlatformName;
import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;
import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;

import java.util.Collection;

public class EldaTixWebRuntimeManagerFactory extends AbstractEldaTixRuntimeManagerFactory {

    /**
     * The match is an exact, case-sensitive equals against the PlatformName names. A null
     * platformName throws NullPointerException on this line.
     */
    public CapabilitiesProvidingManager createRuntime(String applicationUrl, String platformName, Collection<EldaTixBackendStateListener> backendStateListeners) throws MissingEnvironmentVariableException {
        if (platformName.equals(PlatformName.ANDROID.getName())) {
            return createAndroidRuntimeManager(applicationUrl, backendStateListeners);
        } else if (platformName.equals(PlatformName.IOS.getName())) {
            return createIOSRuntimeManager(applicationUrl, backendStateListeners);
        } else {
            // Any other name, including a case variant of a supported one, is rejected with the
            // given name in the message.
            throw new IllegalArgumentException("Could not determine testing runtime for " + platformName);
        }
    }

    private CapabilitiesProvidingManager createIOSRuntimeManager(String applicationUrl, Collection<EldaTixBackendStateListener> backendStateListeners){
		// The iOS builder is set to open the URL in BrowserName.IOS_BROWSER, with a new-command
		// timeout of 0 seconds and rotation enabled.
		IOSCapabilitiesBuilder builder = IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder()
				.setUrl(applicationUrl)
				.setBrowserName(BrowserName.IOS_BROWSER)
				.setNewCommandTimeoutInSeconds(0)
				.setRotatable(true);
		return createRuntimeWithCapabilities(builder, backendStateListeners);
	}

	private CapabilitiesProvidingManager createAndroidRuntimeManager(String applicationUrl, Collection<EldaTixBackendStateListener> backendStateListeners){
		// Uses the emulator web-testing builder seeded with the URL. Unlike the mobile factories,
		// this branch declares no checked exception.
		AndroidCapabilitiesBuilder builder = AndroidCapabilitiesBuilder.createEmulatorWebTestingBuilderWithUrl(applicationUrl).setNewCommandTimeoutInSeconds(0); 
		CapabilitiesProvidingManager manager = createRuntimeWithCapabilities(builder, backendStateListeners);
		// Wraps the manager so that start sleeps 5000 ms after the inner start returns.
		return new DelayAfterStartManager(manager, 5000);
	}

	
}
