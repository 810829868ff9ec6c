/*
 * Declares checks for a hierarchy item's parent, its list of children and its xpath string, plus a
 * parameterless check of the whole item.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem}.
 */
public interface HierarchyItemValidator {
  boolean validateParent( HierarchyItem value );
  /**
   * All children arrive together as one EList, so a single call sees the whole list.
   */
  boolean validateChildren( EList<HierarchyItem> value );
  boolean validateXpath( String value );
	boolean validate();
}
