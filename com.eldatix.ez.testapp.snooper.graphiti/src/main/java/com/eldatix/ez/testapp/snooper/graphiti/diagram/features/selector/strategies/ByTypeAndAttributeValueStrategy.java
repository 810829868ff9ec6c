/*
 * Produces an XPath of the form //tag[@attribute=literal]; the injected configuration decides
 * whether an element qualifies and supplies the attribute name and value. Only Elements that the
 * configuration accepts as identifiable are eligible.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class ByTypeAndAttributeValueStrategy extends AbstractSelectorStrategy implements IAttributeValueStrategy {

    private final IAttributeValueStrategyConfiguration configuration;

    public ByTypeAndAttributeValueStrategy(IAttributeValueStrategyConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public IAttributeValueStrategyConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        if (!(uiDrawableElement instanceof Element)) {
            return false;
        }

        return configuration.isIdentifiable((Element) uiDrawableElement);
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        Element element = (Element) uiDrawableElement;
        // Example: tag Button, attribute label and value OK give //Button[@label=...], with OK
        // quoted by the literal helper; a null value is quoted as the text null.
        return String.format("//%s[@%s=%s]", element.getAppiumXmlTagName(),
                configuration.getIdentifiableAttributeName(),
                XPathLiteralHelper.toXPathLiteral(String.valueOf(configuration.getIdentifiableAttributeValue(element))));
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.XPATH;
    }
}
