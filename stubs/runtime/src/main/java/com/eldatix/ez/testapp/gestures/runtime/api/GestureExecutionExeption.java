// Stands in for the outside runtime library (served by no registry): a stored gesture could not be read or played.
package com.eldatix.ez.testapp.gestures.runtime.api;

public class GestureExecutionExeption extends Exception {

	private static final long serialVersionUID = 1L;

	public GestureExecutionExeption(String message, Throwable cause) {
		super(message, cause);
	}
}
