/*
 * Decides whether a platform version string falls in the same major and minor release as the
 * Android 4.2 constant, at or above its patch number. Both strings are split into major, minor and
 * patch integers by the injected parser and held in a small immutable triple for comparison.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.helpers;

import com.eldatix.ez.testapp.capabilities.IMobilePlatformVersion;
import com.eldatix.ez.testapp.environment.PlatformVersionParser;

public class MobilePlatformVersionHelper {

    private static class NumericPlatformVersion {

        private final int majorVersion;
        private final int minorVersion;
        private final int patchVersion;

        public NumericPlatformVersion(int majorVersion, int minorVersion,
                int patchVersion) {
            this.majorVersion = majorVersion;
            this.minorVersion = minorVersion;
            this.patchVersion = patchVersion;
        }
    }

    private final PlatformVersionParser versionParser;

    public MobilePlatformVersionHelper(PlatformVersionParser versionParser) {
        this.versionParser = versionParser;
    }

    /**
     * Suppose the constant parses as 4, 2, 0: then 4, 2, 2 passes, while 4, 3, 0 fails because the
     * minor parts differ, so a higher major or minor version is never accepted.
     */
    public boolean isAndroidApi17Version(String platformVersion) {
        NumericPlatformVersion api17Version = determineNumericPlatformVersion(IMobilePlatformVersion.ANDROID_4_2.getVersion());
        NumericPlatformVersion currentVersion = determineNumericPlatformVersion(platformVersion);
        if (api17Version.majorVersion == currentVersion.majorVersion
                && api17Version.minorVersion == currentVersion.minorVersion
                && currentVersion.patchVersion >= api17Version.patchVersion) {
            return true;
        }
        return false;
    }

    /**
     * Calls the parser three times on the same string; what unparsable input yields is up to the
     * parser.
     */
    private NumericPlatformVersion determineNumericPlatformVersion(
            String platformVersion) {
        return new NumericPlatformVersion( versionParser.getMajorVersion(platformVersion),
                versionParser.getMinorVersion(platformVersion), versionParser.getPatchVersion(platformVersion));
    }
}
