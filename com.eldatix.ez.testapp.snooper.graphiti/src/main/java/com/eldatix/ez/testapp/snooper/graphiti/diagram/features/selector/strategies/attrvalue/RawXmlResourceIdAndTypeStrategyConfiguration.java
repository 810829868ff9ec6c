/*
 * Anchors sibling selectors on the raw XML resource id plus tag. Identifiability comes from the
 * inspector's resource-id-and-type check, and the XPath predicate compares resource-id with
 * getRawXmlResourceId.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class RawXmlResourceIdAndTypeStrategyConfiguration implements IAttributeValueStrategyConfiguration {

    private final HierarchyInspector inspector;

    public RawXmlResourceIdAndTypeStrategyConfiguration() {
        this(new HierarchyInspector());
    }

    public RawXmlResourceIdAndTypeStrategyConfiguration(HierarchyInspector hierarchyInspector) {
        this.inspector = hierarchyInspector;
    }

    @Override
    public boolean isIdentifiable(Element element) {
        // SiblingStrategy takes the first candidate that passes this check as its anchor.
        return inspector.isElementUniqueByRawXmlResourceIdAndType(element);
    }

    @Override
    public String getIdentifiableAttributeName() {
        return "resource-id";
    }

    @Override
    public String getIdentifiableAttributeValue(Element element) {
        // A null result reaches the XPath as the text "null", because the sibling strategies pass
        // it through String.valueOf.
        return element.getRawXmlResourceId();
    }
}
