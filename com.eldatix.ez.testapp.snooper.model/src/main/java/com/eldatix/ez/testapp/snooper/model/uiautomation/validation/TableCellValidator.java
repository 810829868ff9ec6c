package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell}.
 */
public interface TableCellValidator {
	/**
	 * Takes no argument, so the checked cell must be held by the implementing instance.
	 */
	boolean validate();
}
