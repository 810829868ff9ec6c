package com.eldatix.ez.testapp.snooper.core.commands;

/**
 * Exception that is thrown when it is not possible to perform a
 * command operation.
 *
 */
public class CommandExecutionException extends Exception {
	
	/**
	 * Generated serial version UID.
	 */
	private static final long serialVersionUID = 6328863250917887992L;

	/**
	 * Only a cause is taken; the detail message comes from the cause's toString().
	 */
	public CommandExecutionException(Throwable cause) {
		super(cause);
	}
	
}
