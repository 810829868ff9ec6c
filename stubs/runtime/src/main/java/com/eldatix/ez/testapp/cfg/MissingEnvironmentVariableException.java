// Stands in for the outside runtime library (served by no registry): a run needs an environment variable that is not set.
package com.eldatix.ez.testapp.cfg;

public class MissingEnvironmentVariableException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String envVariableName;

	public MissingEnvironmentVariableException(String envVariableName) {
		super("The environment variable " + envVariableName + " is not set");
		this.envVariableName = envVariableName;
	}

	public String getEnvVariableName() {
		return envVariableName;
	}
}
