// Stands in for the outside runtime library (served by no registry): reads the simulators that "xcrun simctl list devices" prints.
package com.eldatix.ez.testapp.runtime.preconditions.ios;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The output groups devices under headers such as "-- iOS 9.3 --"; each device line reads
 * "    iPhone 6 (UDID) (Shutdown)".
 */
public class SimctlOutputParser {

	private static final Pattern HEADER = Pattern.compile("^-- iOS (\\S+) --$");
	private static final Pattern DEVICE = Pattern.compile("^\\s+(.+?) \\(([0-9A-Fa-f-]{36})\\) \\(.*\\)\\s*$");

	public List<SimulatorDeviceInfo> parse(String output) {
		final List<SimulatorDeviceInfo> devices = new ArrayList<>();
		String iosVersion = null;
		for (String line : output.split("\\R")) {
			final Matcher header = HEADER.matcher(line.trim());
			if (header.matches()) {
				iosVersion = header.group(1);
			} else if (line.trim().startsWith("--")) {
				iosVersion = null;
			} else {
				final Matcher device = DEVICE.matcher(line);
				if (iosVersion != null && device.matches()) {
					devices.add(new SimulatorDeviceInfo(device.group(1), iosVersion));
				}
			}
		}
		return devices;
	}

	public static class SimulatorDeviceInfo {

		private final String deviceName;
		private final String iosVersion;

		public SimulatorDeviceInfo(String deviceName, String iosVersion) {
			this.deviceName = deviceName;
			this.iosVersion = iosVersion;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public String getIosVersion() {
			return iosVersion;
		}
	}
}
