/*
 * Produces a Selector that identifies a given drawable element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

/**
 * Selector factory interface
 */
public interface ISelectorFactory {
    /**
     * Implementations decide how the element is identified.
     */
    Selector uniqueIdentifyingSelector(DrawableElement uiaDrawableElement);
}
