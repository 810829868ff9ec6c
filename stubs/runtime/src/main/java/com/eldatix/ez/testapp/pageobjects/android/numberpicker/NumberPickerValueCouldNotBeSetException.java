// Stands in for the outside runtime library (served by no registry): a number picker did not take the value typed into it.
package com.eldatix.ez.testapp.pageobjects.android.numberpicker;

public class NumberPickerValueCouldNotBeSetException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NumberPickerValueCouldNotBeSetException(String message) {
		super(message);
	}
}
