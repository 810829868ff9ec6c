/*
 * Checks which page-object class PageObjectsMap picks for an element. Most elements are mapped by
 * their Appium tag, but an alert button element maps to the iOS AlertButton whatever its tag.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import static org.junit.Assert.assertEquals;

import com.eldatix.ez.testapp.pageobjects.UIControl;
import com.eldatix.ez.testapp.pageobjects.UIPickerControl;
import com.eldatix.ez.testapp.pageobjects.UIScrollableControl;
import com.eldatix.ez.testapp.pageobjects.android.numberpicker.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;

import org.junit.Test;

public class PageObjectsMapTest {

    private static final UIAutomationFactory F = UIAutomationFactory.eINSTANCE;

    @Test
    public void tagNamesMapToPageObjectClasses() {
        assertEquals(NumberPicker.class, type(F.createNumberPicker(), "android.widget.NumberPicker"));
        // All five tags map to UIScrollableControl; the assertion message names a tag that fails.
        for (String tag : new String[] { "UIAScrollView", "UIATableView", "UIACollectionCell", "UIACollectionView", "UIAWebView" }) {
            assertEquals(tag, UIScrollableControl.class, type(F.createScrollView(), tag));
        }
        assertEquals(UIPickerControl.class, type(F.createPickerWheelWithFiniteValues(), "UIAPickerWheel"));
        // Buttons, table cells, an Android button tag and a missing tag all fall back to
        // UIControl.
        assertEquals(UIControl.class, type(F.createButton(), "UIAButton"));
        assertEquals(UIControl.class, type(F.createTableCell(), "UIATableCell"));
        assertEquals(UIControl.class, type(F.createButton(), "android.widget.Button"));
        assertEquals(UIControl.class, type(F.createButton(), null));
    }

    @Test
    public void alertButtonsMapToTheIOSAlertButton() {
        assertEquals(com.eldatix.ez.testapp.pageobjects.ios.AlertButton.class, type(F.createAlertButton(), "UIAButton"));
        assertEquals(com.eldatix.ez.testapp.pageobjects.ios.AlertButton.class, type(F.createAlertButton(), "UIATableCell"));
        PageObjectsMap map = map(F.createAlertButton(), "UIATableCell");
        // The type is the simple class name and the import is the fully qualified name without the
        // import keyword.
        assertEquals("AlertButton", map.getUIControlType());
        assertEquals("com.eldatix.ez.testapp.pageobjects.ios.AlertButton", map.getUIControlImportStatement());
    }

    private static Class<? extends UIControl> type(DrawableElement element, String tag) {
        return map(element, tag).getPageObjectClass();
    }

    private static PageObjectsMap map(DrawableElement element, String tag) {
        // The tag is set on the element before the map is built from it.
        element.setAppiumXmlTagName(tag);
        return new PageObjectsMap(element);
    }
}
