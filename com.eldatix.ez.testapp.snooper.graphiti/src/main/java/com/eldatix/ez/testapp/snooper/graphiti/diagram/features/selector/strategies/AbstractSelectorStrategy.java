/*
 * Template for selector strategies: getSelector asks the subclass for its fixed selector type and
 * for a value computed from the element, then packs both into a new Selector. Subclasses also get
 * an overridable factory for hierarchy inspectors.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorStrategy;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

public abstract class AbstractSelectorStrategy implements ISelectorStrategy {

    protected abstract String getSelectorValue(DrawableElement uiDrawableElement);

    protected abstract SelectorTypeEnum getSelectorType();

    /**
     * Callers are expected to check isApplicableFor first, because several subclass value methods
     * cast the element without checking.
     */
    @Override
    public Selector getSelector(DrawableElement uiDrawableElement) {
        return createSelector(getSelectorType(), getSelectorValue(uiDrawableElement));
    }

    private Selector createSelector(SelectorTypeEnum selectorType, String selectorValue) {
        Selector selector = new Selector();
        selector.setType(selectorType);
        selector.setValue(selectorValue);
        return selector;
    }

    protected HierarchyInspector createHierarchyInspector() {
        return new HierarchyInspector();
    }
}
