/*
 * Builds XPath selectors that match an element by tag and name attribute, and finds the first
 * uniquely named child through the hierarchy inspector.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class IOSIdentifyingHelper implements IIdentifyingHelper {

    @Override
    public String getUniquelyIdentifiedSelectorValueFor(Element element) {
        // A null name becomes the text null through String.valueOf before quoting.
        return String.format("//%s[@name=%s]", element.getAppiumXmlTagName(),
                XPathLiteralHelper.toXPathLiteral(String.valueOf(element.getName())));
    }

    @Override
    public Element findFirstUniquelyIdentifiedChildFor(DrawableElement element, HierarchyInspector inspector) {
        return inspector.findFirstUniquelyNamedChild(element);
    }
}
