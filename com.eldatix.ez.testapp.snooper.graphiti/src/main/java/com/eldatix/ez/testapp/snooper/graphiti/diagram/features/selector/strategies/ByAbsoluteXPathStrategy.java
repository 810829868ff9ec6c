/*
 * Fallback strategy that accepts every element and returns the element's own absolute XPath as an
 * XPATH selector.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

public class ByAbsoluteXPathStrategy extends AbstractSelectorStrategy {

    /**
     * Always true, so this strategy can serve as the last resort after more specific ones.
     */
    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        return true;
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        return uiDrawableElement.getXpath();
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.XPATH;
    }
}
