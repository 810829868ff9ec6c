/*
 * Declares boolean checks for an application's screen orientation and its list of windows, each
 * given the candidate value, plus a parameterless check of the whole object.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.Application}.
 */
public interface ApplicationValidator {
  boolean validateScreenOrientation( ScreenOrientation value );
  /**
   * All windows arrive together as one EList, so a single call covers the whole list.
   */
  boolean validateWindows( EList<Window> value );
  boolean validate();
}
