/*
 * Builds an XPath selector that matches an Android element by its tag and raw content description,
 * and finds the first child with a unique content description through the hierarchy inspector.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class AndroidIdentifyingHelperByContentDescription implements IIdentifyingHelper {

    final static String SELECTOR_VALUE_FORMAT = "//%s[@content-desc=%s]";

    @Override
    public String getUniquelyIdentifiedSelectorValueFor(Element element) {
        // String.valueOf turns a null description into the text null, so the literal helper always
        // gets a non-null string.
        return String.format(SELECTOR_VALUE_FORMAT, element.getAppiumXmlTagName(),
                XPathLiteralHelper.toXPathLiteral(String.valueOf(element.getRawXmlContentDescription())));
    }

    @Override
    public Element findFirstUniquelyIdentifiedChildFor(DrawableElement element, HierarchyInspector inspector) {
        return inspector.findFirstChildWithUniqueRawXmlContentDescription(element);
    }
}
