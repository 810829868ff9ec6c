/*
 * One way of building a selector: callers check isApplicableFor, then call getSelector on the same
 * element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

/**
 * Interface strategy for creating selectors
 */
public interface ISelectorStrategy {
    boolean isApplicableFor(DrawableElement uiaDrawableElement);
    /**
     * Expected to be called only for an element this strategy reported as applicable.
     */
    Selector getSelector(DrawableElement uiaDrawableElement);
}
