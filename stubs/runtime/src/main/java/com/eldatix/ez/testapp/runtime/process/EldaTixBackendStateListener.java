// Stands in for the outside runtime library (served by no registry): told when the backend of a run starts and stops.
package com.eldatix.ez.testapp.runtime.process;

public interface EldaTixBackendStateListener {

	void backendStarted();

	/** The exit value of the backend: 0 for a regular stop. */
	void backendStoppped(int processExitValue);
}
