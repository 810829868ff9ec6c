// Stands in for the outside runtime library (served by no registry): device names, as the "deviceName" capability gives them.
package com.eldatix.ez.testapp.capabilities;

public interface IMobileDeviceName {

	IMobileDeviceName IPHONE_6_PLUS = () -> "iPhone 6 Plus";
	IMobileDeviceName IPAD_2 = () -> "iPad 2";

	String getName();
}
