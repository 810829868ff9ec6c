/*
 * Supplies which attribute identifies an element, that attribute's value for a given element, and
 * whether an element can be identified by it.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public interface IAttributeValueStrategyConfiguration {

    boolean isIdentifiable(Element uiDrawableElement);

    String getIdentifiableAttributeName();

    String getIdentifiableAttributeValue(Element element);
}
