/*
 * Supplies the iOS strategy order to the shared chooser: name first, then name and type by
 * attribute, following and preceding siblings, parent, and uniquely identified child, ending with
 * index path and absolute XPath. There is no platform version flag, so every call builds the same
 * eight strategies in the same order.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByAbsoluteXPathStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByIndexPath;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByNameStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByTypeAndAttributeValueStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IOSIdentifyingHelper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.NormalizerHelper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ParentWithAttributeAndTypeStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.UniquelyIdentifiedChildStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue.NameAndTypeAttributeStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling.FollowingSiblingStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling.IOSSiblingStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling.PrecedingSiblingStrategy;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import java.util.LinkedList;
import java.util.List;

/**
 * Selector factory for IOS elements
 */
public class IOSSelectorFactory extends SelectorFactory {

    /**
     * Only delegates to the inherited implementation, so selection works exactly as in
     * SelectorFactory.
     */
    @Override
    public Selector uniqueIdentifyingSelector(DrawableElement uiaDrawableElement) {
        return super.uniqueIdentifyingSelector(uiaDrawableElement);
    }

    @Override
    protected List<ISelectorStrategy> getSelectorStrategies() {
        final List<ISelectorStrategy> strategyList = new LinkedList<ISelectorStrategy>();
        // Comes from the overridable createNormalizerHelper and is used only by the name strategy.
        final NormalizerHelper normalizerHelper = createNormalizerHelper();

        strategyList.add(new ByNameStrategy(normalizerHelper));
        strategyList.add(new ByTypeAndAttributeValueStrategy(new NameAndTypeAttributeStrategyConfiguration()));

        // Each sibling strategy gets its own configuration instance.
        strategyList.add(new FollowingSiblingStrategy(new IOSSiblingStrategyConfiguration()));
        strategyList.add(new PrecedingSiblingStrategy(new IOSSiblingStrategyConfiguration()));

        strategyList.add(new ParentWithAttributeAndTypeStrategy(new NameAndTypeAttributeStrategyConfiguration()));

        strategyList.add(new UniquelyIdentifiedChildStrategy(new IOSIdentifyingHelper()));

        // Placed last so they are tried only when no name-based strategy applies.
        strategyList.add(new ByIndexPath());
        strategyList.add(new ByAbsoluteXPathStrategy());
        return strategyList;
    }

}
