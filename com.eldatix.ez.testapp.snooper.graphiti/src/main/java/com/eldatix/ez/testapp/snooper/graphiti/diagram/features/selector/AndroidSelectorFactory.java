/*
 * Builds the ordered list of selector strategies for Android elements; the inherited chooser tries
 * them in order and the first applicable one produces the selector. Id comes first, then
 * strategies keyed on content description and resource id by type and attribute, sibling, parent
 * and uniquely identified child, then text-value variants, ending with index path and absolute
 * XPath. When the API 17 flag is set, each resource-id variant is left out. That gives 17
 * strategies when the flag is false and 12 when it is true.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.AndroidIdentifyingHelperByContentDescription;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.AndroidIdentifyingHelperByResourceId;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByAbsoluteXPathStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByIdStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByIndexPath;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ByTypeAndAttributeValueStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.ParentWithAttributeAndTypeStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.UniquelyIdentifiedChildStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue.RawXmlContentDescriptionAndTypeStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue.RawXmlResourceIdAndTypeStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.attrvalue.RawXmlTextValueAndTypeStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling.FollowingSiblingStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling.PrecedingSiblingStrategy;

import java.util.LinkedList;
import java.util.List;

/**
 * Selector factory for Android elements
 */
class AndroidSelectorFactory extends SelectorFactory {
    /**
     * Set once in the constructor; it is the only input that changes the strategy list.
     */
    private final boolean isApi17;

    public AndroidSelectorFactory(boolean isApi17) {
        this.isApi17 = isApi17;
    }

    @Override
    protected List<ISelectorStrategy> getSelectorStrategies() {
        // A fresh list with new strategy instances is built each time the inherited selector
        // lookup asks for strategies.
        final List<ISelectorStrategy> strategyList = new LinkedList<ISelectorStrategy>();
        strategyList.add(new ByIdStrategy());
        strategyList.add(new ByTypeAndAttributeValueStrategy(new RawXmlContentDescriptionAndTypeStrategyConfiguration()));
        if (!isApi17) {  // for api 17 do not use the resource_id for android
            strategyList.add(new ByTypeAndAttributeValueStrategy(new RawXmlResourceIdAndTypeStrategyConfiguration()));
        }
        // Within each kind of strategy the content-description variant is added before the
        // resource-id one, so content description wins whenever both apply.
        strategyList.add(new FollowingSiblingStrategy(new RawXmlContentDescriptionAndTypeStrategyConfiguration()));
        strategyList.add(new PrecedingSiblingStrategy(new RawXmlContentDescriptionAndTypeStrategyConfiguration()));
        if (!isApi17) { // for api 17 do not use the resource_id for android
            strategyList.add(new FollowingSiblingStrategy(new RawXmlResourceIdAndTypeStrategyConfiguration()));
            strategyList.add(new PrecedingSiblingStrategy(new RawXmlResourceIdAndTypeStrategyConfiguration()));
        }

        strategyList.add(new ParentWithAttributeAndTypeStrategy(new RawXmlContentDescriptionAndTypeStrategyConfiguration()));
        if (!isApi17) { // for api 17 do not use the resource_id for android
            strategyList.add(new ParentWithAttributeAndTypeStrategy(new RawXmlResourceIdAndTypeStrategyConfiguration()));
        }

        // These child strategies take identifying helpers rather than attribute configurations, in
        // the same content-description-then-resource-id order.
        strategyList.add(new UniquelyIdentifiedChildStrategy(new AndroidIdentifyingHelperByContentDescription()));
        if (!isApi17) { // for api 17 do not use the resource_id for android
            strategyList.add(new UniquelyIdentifiedChildStrategy(new AndroidIdentifyingHelperByResourceId()));
        }

        // The four text-value strategies are tried only after every content-description and
        // resource-id strategy has found itself not applicable.
        strategyList.add(new ByTypeAndAttributeValueStrategy(new RawXmlTextValueAndTypeStrategyConfiguration()));
        strategyList.add(new FollowingSiblingStrategy(new RawXmlTextValueAndTypeStrategyConfiguration()));
        strategyList.add(new PrecedingSiblingStrategy(new RawXmlTextValueAndTypeStrategyConfiguration()));
        strategyList.add(new ParentWithAttributeAndTypeStrategy(new RawXmlTextValueAndTypeStrategyConfiguration()));

        // Index path and absolute XPath are added last, so they are tried only when no
        // attribute-based strategy applies.
        strategyList.add(new ByIndexPath());
        strategyList.add(new ByAbsoluteXPathStrategy());
        return strategyList;
    }

}
