// Stands in for the outside runtime library (served by no registry): platform versions, as the "platformVersion" capability gives them.
package com.eldatix.ez.testapp.capabilities;

public interface IMobilePlatformVersion {

	IMobilePlatformVersion ANDROID_4_2 = () -> "4.2";
	/** A real device whose version is not known before it is reached: the device reports it. */
	IMobilePlatformVersion IOS_UNKNOWN = () -> "unknown";

	String getVersion();
}
