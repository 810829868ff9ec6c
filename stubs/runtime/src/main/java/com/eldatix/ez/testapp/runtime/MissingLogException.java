// Stands in for the outside runtime library (served by no registry): the log a backend should write is missing.
package com.eldatix.ez.testapp.runtime;

public class MissingLogException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingLogException(String message) {
		super(message);
	}
}
