/*
 * Template for the platform factories: subclasses supply the ordered strategy list, and
 * uniqueIdentifyingSelector fetches it afresh on every call, picks the first strategy applicable
 * to the element, and returns that strategy's selector.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.NormalizerHelper;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import java.util.List;

/**
 * Selector factory
 */
abstract class SelectorFactory implements ISelectorFactory {

    @Override
    public Selector uniqueIdentifyingSelector(DrawableElement uiaDrawableElement) {
        return chooseStrategy(uiaDrawableElement, getSelectorStrategies()).getSelector(uiaDrawableElement);
    }

    /**
     * List order is priority: if the first and third strategies both apply, the first is returned.
     * An empty list, or one where no strategy applies, ends in IllegalStateException.
     */
    protected ISelectorStrategy chooseStrategy(DrawableElement uiaDrawableElement, List<ISelectorStrategy> strategyList) {
        for (ISelectorStrategy strategy : strategyList) {
            if (strategy.isApplicableFor(uiaDrawableElement)) {
                return strategy;
            }
        }
        throw new IllegalStateException("Could not find strategy for element " + uiaDrawableElement.toString());
    }

    protected abstract List<ISelectorStrategy> getSelectorStrategies();

    /**
     * Returns a new helper on every call; subclasses can override it to supply another.
     */
    protected NormalizerHelper createNormalizerHelper() {
        return new NormalizerHelper();
    }

}
