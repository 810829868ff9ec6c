/*
 * Declares boolean checks for an element's text properties, identifier and validity flag, each
 * given the candidate value, plus a parameterless validate().
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element}.
 */
public interface ElementValidator {
  boolean validateName( String value );
  boolean validateHint( String value );
  boolean validateValue( String value );
  boolean validateValid( boolean value );
  boolean validateId( String value );
  /**
   * The three raw XML values get their own String checks, separate from the name, id and value
   * checks.
   */
  boolean validateRawXmlResourceId( String value );
  boolean validateRawXmlContentDescription( String value );
  boolean validateRawXmlTextValue( String value );
	boolean validate();
}
