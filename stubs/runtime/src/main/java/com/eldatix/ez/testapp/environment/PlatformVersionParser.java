// Stands in for the outside runtime library (served by no registry): reads the numbers of a version like "9.3.1".
package com.eldatix.ez.testapp.environment;

/**
 * A part that is missing or not a number reads as 0, so "9" is 9.0.0 and null or "unknown" are
 * 0.0.0; only the leading digits of a part count ("5b" is 5).
 */
public class PlatformVersionParser {

	public int getMajorVersion(String version) {
		return part(version, 0);
	}

	public int getMinorVersion(String version) {
		return part(version, 1);
	}

	public int getPatchVersion(String version) {
		return part(version, 2);
	}

	private int part(String version, int index) {
		if (version == null) {
			return 0;
		}
		final String[] parts = version.trim().split("\\.");
		if (index >= parts.length) {
			return 0;
		}
		int value = 0;
		for (char c : parts[index].toCharArray()) {
			if (c < '0' || c > '9' || value > (Integer.MAX_VALUE - 9) / 10) {
				break;
			}
			value = value * 10 + (c - '0');
		}
		return value;
	}
}
