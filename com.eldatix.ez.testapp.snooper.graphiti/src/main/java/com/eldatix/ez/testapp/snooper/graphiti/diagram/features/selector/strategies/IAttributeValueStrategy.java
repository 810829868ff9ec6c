/*
 * Marks selector strategies that are driven by an attribute configuration and exposes that
 * configuration to callers.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorStrategy;

public interface IAttributeValueStrategy extends ISelectorStrategy {

    IAttributeValueStrategyConfiguration getConfiguration();
}
