/*
 * Plays the same role as the name-based configuration but anchors on the raw XML content
 * description. The inspector's content-description-and-type check decides identifiability, and the
 * selector predicate reads content-desc.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class RawXmlContentDescriptionAndTypeStrategyConfiguration implements IAttributeValueStrategyConfiguration {

    private final HierarchyInspector inspector;

    public RawXmlContentDescriptionAndTypeStrategyConfiguration() {
        this(new HierarchyInspector());
    }

    /**
     * A caller-supplied inspector replaces the default one that the no-argument constructor
     * creates.
     */
    public RawXmlContentDescriptionAndTypeStrategyConfiguration(HierarchyInspector hierarchyInspector) {
        this.inspector = hierarchyInspector;
    }

    @Override
    public boolean isIdentifiable(Element element) {
        return inspector.isElementUniqueByRawXmlContentDescriptionAndType(element);
    }

    @Override
    public String getIdentifiableAttributeName() {
        // Paired with getRawXmlContentDescription below; both must refer to the same attribute for
        // the XPath predicate to match.
        return "content-desc";
    }

    @Override
    public String getIdentifiableAttributeValue(Element element) {
        return element.getRawXmlContentDescription();
    }
}
