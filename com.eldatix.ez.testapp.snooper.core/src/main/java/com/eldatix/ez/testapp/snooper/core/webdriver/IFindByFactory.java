/*
 * Contract for turning a DrawableElement into a Selenium By locator.
 */
package com.eldatix.ez.testapp.snooper.core.webdriver;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.openqa.selenium.By;

public interface IFindByFactory {

    /**
     * Implementations should return a locator that matches only this element.
     */
    public By uniqueIdentifyingBy(DrawableElement element);
}
