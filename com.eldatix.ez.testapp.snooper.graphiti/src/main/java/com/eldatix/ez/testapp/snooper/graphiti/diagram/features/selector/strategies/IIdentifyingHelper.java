/*
 * Platform-specific way to find a child element that can be addressed uniquely and to build an
 * XPath selector value that matches that child.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public interface IIdentifyingHelper {

    String getUniquelyIdentifiedSelectorValueFor(Element element);

    Element findFirstUniquelyIdentifiedChildFor(DrawableElement element, HierarchyInspector inspector);
}
