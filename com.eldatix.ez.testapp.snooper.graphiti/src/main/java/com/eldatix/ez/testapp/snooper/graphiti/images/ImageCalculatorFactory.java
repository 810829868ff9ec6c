/*
 * Chooses the image calculator for the platform in the environment, an Android or an iOS one. It
 * then copies the environment's real-device flag and device name into the calculator. When the
 * environment is neither Android nor iOS, it throws IllegalArgumentException instead of returning
 * null.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.provider.Provider;

public class ImageCalculatorFactory {

    public ImageCalculator createImageCalculator(TestAppEnvironment env, Provider<AppiumXmlObject> applicationXmlObjectProvider) {
        ImageCalculator imageCalculator = null;

        // Android is checked first, so an environment that reports both platforms gets the Android
        // calculator.
        if (env.isAndroidApplication()) {
            imageCalculator = new AndroidImageCalculator(applicationXmlObjectProvider);
        } else if (env.isIOSApplication()) {
            imageCalculator = new IOSImageCalculator(applicationXmlObjectProvider);
        }

        if (imageCalculator != null) {
            imageCalculator.setRunningOnRealDevice(env.isRunningOnRealDevice());
            // The device name is stored as the simulator name, which the iOS calculator compares
            // to pick its scale ratio.
            imageCalculator.setSimulatorName(env.getDeviceName());
            return imageCalculator;
        } else {
            throw new IllegalArgumentException("Unknown application platform. Cannot create image calculator.");
        }
    }
}
