// Stands in for the outside runtime library (served by no registry): puts environment variables into the capabilities before a run starts.
package com.eldatix.ez.testapp.cfg;

import org.openqa.selenium.remote.DesiredCapabilities;

public interface IEnvironmentVariablesProcessor {

	void processEnvironmentVariables(DesiredCapabilities capabilities);
}
