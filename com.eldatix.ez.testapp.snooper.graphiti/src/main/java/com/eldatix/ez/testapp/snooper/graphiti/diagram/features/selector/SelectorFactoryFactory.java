/*
 * Picks the selector factory for the running app from the environment; iOS is checked before
 * Android. The Android factory gets its API 17 flag from the version helper applied to the
 * environment's platform version. Any other platform raises IllegalArgumentException naming it.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.helpers.MobilePlatformVersionHelper;

/**
 * Creates the selector factory for the current platform
 */
public class SelectorFactoryFactory {
    private MobilePlatformVersionHelper platformVersionHelper;
    private final TestAppEnvironment env;

    public SelectorFactoryFactory(MobilePlatformVersionHelper platformVersionHelper, TestAppEnvironment env) {
        this.platformVersionHelper = platformVersionHelper;
        this.env = env;
    }

    /**
     * A new factory is created on each call.
     */
    public ISelectorFactory createSelectorFactory() {
        if (env.isIOSApplication()) {
            return new IOSSelectorFactory();
        } else if (env.isAndroidApplication()) {
            return new AndroidSelectorFactory(platformVersionHelper.isAndroidApi17Version(env.getPlatformVersion()));
        } else {
            throw new IllegalArgumentException("Unsupported platform: " + env.getPlatformName());
        }
    }

}
