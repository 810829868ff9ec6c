/*
 * Selects an element through a descendant that the platform helper can identify uniquely: it
 * builds that child's XPath, then climbs back up with /.. steps until it reaches the target.
 * Applicability and value both ask the helper for the same first uniquely identified child, each
 * time with a fresh hierarchy inspector.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

public class UniquelyIdentifiedChildStrategy extends AbstractSelectorStrategy {

    private final IIdentifyingHelper identifyingHelper;

    public UniquelyIdentifiedChildStrategy(IIdentifyingHelper identifyingHelper) {
        this.identifyingHelper = identifyingHelper;
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.XPATH;
    }

    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        if (identifyingHelper.findFirstUniquelyIdentifiedChildFor(uiDrawableElement, createHierarchyInspector()) != null) {
            return true;
        }
        return false;
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        HierarchyInspector inspector = createHierarchyInspector();
        Element firstUniquelyIdentifiedChild = identifyingHelper.findFirstUniquelyIdentifiedChildFor(uiDrawableElement, inspector);
        // Relies on isApplicableFor having found a child; a null child would fail inside the
        // helper.
        return prepapareSelectorValue(uiDrawableElement, firstUniquelyIdentifiedChild);
    }

    private String prepapareSelectorValue(DrawableElement currentItem, Element uniquelyTypedAndNamedChild) {
        StringBuilder valueBuilder = new StringBuilder(identifyingHelper.getUniquelyIdentifiedSelectorValueFor(uniquelyTypedAndNamedChild));
        HierarchyItem parentItem = uniquelyTypedAndNamedChild;
        // Appends one /.. per level between the child and the target, so for a grandchild the
        // result ends in /../.. ; the loop assumes the target is an ancestor of the found child.
        do {
            parentItem = parentItem.getParent();
            valueBuilder.append("/..");
        } while (parentItem != currentItem);

        return valueBuilder.toString();
    }
}
