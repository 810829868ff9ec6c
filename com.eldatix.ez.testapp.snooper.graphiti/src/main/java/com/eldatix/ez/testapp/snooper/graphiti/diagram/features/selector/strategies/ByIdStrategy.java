/*
 * Produces an ID selector from an element's id; it applies only to an Element whose id is non-null
 * and non-empty and that a fresh hierarchy inspector finds no other element sharing.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class ByIdStrategy extends AbstractSelectorStrategy {

    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        return isElementWithResourceUniqueId(uiDrawableElement);
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.ID;
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        // The cast relies on isApplicableFor having returned true; a non-Element input throws
        // ClassCastException here.
        return ((Element) uiDrawableElement).getId();
    }

    private boolean isElementWithResourceUniqueId(DrawableElement uiaDrawableElement) {
        // Order matters: the type check guards the casts and the null check guards isEmpty, all
        // before the hierarchy search runs.
        if (uiaDrawableElement instanceof Element
                &&
                ((Element) uiaDrawableElement).getId() != null
                &&
                !((Element) uiaDrawableElement).getId().isEmpty()
                &&
                !createHierarchyInspector().hasMultipleElementsWithSameId((Element) uiaDrawableElement)) {
            return true;
        }
        return false;
    }
}
