/*
 * Configures sibling strategies to anchor on the name attribute plus tag, using the same checks as
 * NameAndTypeAttributeStrategyConfiguration.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class IOSSiblingStrategyConfiguration implements IAttributeValueStrategyConfiguration {

    private final HierarchyInspector inspector;

    public IOSSiblingStrategyConfiguration() {
        this(new HierarchyInspector());
    }

    /**
     * This constructor is package-private, so only classes in this package can pass their own
     * inspector; all other callers get the default one.
     */
    IOSSiblingStrategyConfiguration(HierarchyInspector inspector) {
        this.inspector = inspector;
    }

    @Override
    public boolean isIdentifiable(Element siblingCandidate) {
        return inspector.isElementUniqueByNameAndType(siblingCandidate);
    }

    @Override
    public String getIdentifiableAttributeName() {
        // Must name the attribute whose value getName supplies below.
        return "name";
    }

    @Override
    public String getIdentifiableAttributeValue(Element element) {
        return element.getName();
    }

}
