/*
 * Uses the generic presenter unchanged for elements shown with the plain properties view.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.presenter;

import com.eldatix.ez.testapp.snooper.graphiti.properties.view.IElementPropertiesView;

public class ElementWithSingleValueSectionPresenter extends GenericElementSectionPresenter<IElementPropertiesView> {
 
}
