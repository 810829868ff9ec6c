/*
 * Tells the sibling selector strategies to anchor on an element by its name attribute plus tag.
 * isIdentifiable decides whether an element may serve as the anchor, and the attribute name and
 * value fill the XPath predicate [@attr=value].
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

/**
 * Use name attribute (and class) to retrieve element.
 */
public class NameAndTypeAttributeStrategyConfiguration implements IAttributeValueStrategyConfiguration {

    private final HierarchyInspector inspector;

    /**
     * The no-argument constructor builds its own inspector; the other constructor uses one given
     * by the caller.
     */
    public NameAndTypeAttributeStrategyConfiguration() {
        this(new HierarchyInspector());
    }

    public NameAndTypeAttributeStrategyConfiguration(HierarchyInspector inspector) {

        this.inspector = inspector;
    }

    @Override
    public boolean isIdentifiable(Element siblingCandidate) {
        return inspector.isElementUniqueByNameAndType(siblingCandidate);
    }

    @Override
    public String getIdentifiableAttributeName() {
        // Must name the attribute whose value getIdentifiableAttributeValue returns, or the
        // generated predicate compares the wrong attribute.
        return "name";
    }

    @Override
    public String getIdentifiableAttributeValue(Element element) {
        return element.getName();
    }
}
