/*
 * Declares checks for an element's list of available string values and its selection index, plus a
 * parameterless whole-object check.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues}.
 */
public interface ElementWithFiniteValuesValidator {
  boolean validateAvailableValues( EList<String> value );
  /**
   * The index is a plain int, and no link to the list's size is declared here.
   */
  boolean validateSelectionIndex( int value );
	boolean validate();
}
