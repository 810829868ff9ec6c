/*
 * Turns a UI model element into a Selenium By locator. An ISelectorFactory picks a selector that
 * uniquely identifies the element, and the selector's type decides which By factory method is
 * used. The default constructor picks the selector factory from the test app environment via
 * SelectorFactoryFactory and a platform version helper built on PlatformVersionParser.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.environment.PlatformVersionParser;
import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.webdriver.IFindByFactory;
import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.SelectorFactoryFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.helpers.MobilePlatformVersionHelper;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.openqa.selenium.By;

public class FindByFactory implements IFindByFactory {

    private final ISelectorFactory selectorFactory;

    public FindByFactory(TestAppEnvironment environment) {
        this(new SelectorFactoryFactory(
            new MobilePlatformVersionHelper(
                new PlatformVersionParser()
            ), environment).createSelectorFactory());
    }

    public FindByFactory(ISelectorFactory selectorFactory) {
        this.selectorFactory = selectorFactory;
    }

    /* (non-Javadoc)
     * @see com.eldatix.ez.testapp.snooper.core.webdriver.IFindByFactory#uniqueIdentifyingBy(com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement)
     */
    @Override
    public By uniqueIdentifyingBy(DrawableElement uiaElement) {
        // The choice of locating strategy is made entirely by the selector factory; this class
        // only translates its result.
        Selector selector = selectorFactory.uniqueIdentifyingSelector(uiaElement);
        return convertSelectorToBy(selector);
    }

    private By convertSelectorToBy(Selector selector) {
        // For example, an XPATH selector with value "//a[1]" becomes By.xpath("//a[1]"), and NAME
        // and ID map to By.name and By.id the same way. Any other SelectorTypeEnum constant
        // reaches default and throws IllegalArgumentException naming the type, while a null type
        // makes the switch throw NullPointerException.
        switch (selector.getType()) {
        case NAME:
            return By.name(selector.getValue());
        case XPATH:
            return By.xpath(selector.getValue());
        case ID:
            return By.id(selector.getValue());
        default:
            throw new IllegalArgumentException("Unsupported selector type: " + selector.getType());
        }
    }

}
