/*
 * Declares one boolean check per drawable-element property, covering geometry, flags, tag name and
 * index path, plus a parameterless whole-object check; the interface sets no call order.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement}.
 */
public interface DrawableElementValidator {
  boolean validateRect( Rect value );
  boolean validateLocation( Location value );
  /**
   * Enabled, visible and automation-relevant are passed as primitive booleans, so null cannot
   * reach these three checks.
   */
  boolean validateEnabled( boolean value );
  boolean validateVisible( boolean value );
  boolean validateAppiumXmlTagName( String value );
  boolean validateIndexPath( String value );
  boolean validateAutomationRelevant( boolean value );
	boolean validate();
}
