/*
 * Declares two validateMapsTo overloads, one taking a Class and one taking an Element, plus a
 * parameterless whole-object check.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement}.
 */
public interface HeuristicElementValidator {
  /**
   * Java picks the overload from the argument's static type, so a bare null argument is ambiguous
   * and needs a cast.
   */
  boolean validateMapsTo( Class<?> value );
  boolean validateMapsTo( Element value );
	boolean validate();
}
