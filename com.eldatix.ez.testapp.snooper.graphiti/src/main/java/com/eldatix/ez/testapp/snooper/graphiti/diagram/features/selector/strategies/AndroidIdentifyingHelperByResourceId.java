/*
 * Builds an XPath selector that matches an Android element by tag and raw resource id, and finds
 * the first child with a unique resource id through the hierarchy inspector.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class AndroidIdentifyingHelperByResourceId implements IIdentifyingHelper {

    final static String SELECTOR_VALUE_FORMAT = "//%s[@resource-id='%s']";

    @Override
    public String getUniquelyIdentifiedSelectorValueFor(Element element) {
        // The id goes inside fixed single quotes rather than through the literal helper;
        // String.format prints a null id as null.
        return String.format(SELECTOR_VALUE_FORMAT, element.getAppiumXmlTagName(), element.getRawXmlResourceId());
    }

    @Override
    public Element findFirstUniquelyIdentifiedChildFor(DrawableElement element, HierarchyInspector inspector) {
        return inspector.findFirstChildWithUniqueRawXmlResourceId(element);
    }
}
