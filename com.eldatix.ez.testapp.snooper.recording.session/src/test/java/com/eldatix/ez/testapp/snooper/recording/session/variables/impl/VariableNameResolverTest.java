/*
 * Checks how the resolver turns an element into a Java variable name: the cleaned element name, or
 * element when there is none, followed by the cleaned Appium tag.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import static org.junit.Assert.assertEquals;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;

import org.junit.Test;

public class VariableNameResolverTest {

    private final VariableNameResolver resolver = new VariableNameResolver();

    @Test
    public void nameIsElementNameOrElementFollowedByTag() {
        // Only the first character is lowercased, so Login gives login; null and empty names both
        // give element.
        assertEquals("loginUIAButton", resolver.resolveVariableName(button("Login")));
        assertEquals("elementUIAButton", resolver.resolveVariableName(button(null)));
        assertEquals("elementUIAButton", resolver.resolveVariableName(button("")));
        DrawableElement drawable = UIAutomationFactory.eINSTANCE.createDrawableElement();
        drawable.setAppiumXmlTagName("UIAElement");
        assertEquals("elementUIAElement", resolver.resolveVariableName(drawable));
    }

    @Test
    public void nameIsAValidJavaIdentifier() {
        // A leading digit gets an underscore in front, .hidden gives _dot, spaces and punctuation
        // become underscores, and dots in the tag become underscores; OK keeps its second capital
        // as oK.
        assertEquals("_1stUIAButton", resolver.resolveVariableName(button("1st")));
        assertEquals("_dotUIAButton", resolver.resolveVariableName(button(".hidden")));
        assertEquals("sign_in_UIAButton", resolver.resolveVariableName(button("Sign in!")));
        Element androidButton = button("OK");
        androidButton.setAppiumXmlTagName("android.widget.Button");
        assertEquals("oKandroid_widget_Button", resolver.resolveVariableName(androidButton));
    }

    @Test
    public void longNamesAreCutTo29CharactersBeforeTheTag() {
        String name = "abcdefghijklmnopqrstuvwxyz0123456789";
        // The 36-character name keeps its first 29 characters while a 30-character name is kept
        // whole; the tag is appended after the cut.
        assertEquals(name.substring(0, 29) + "UIAButton", resolver.resolveVariableName(button(name)));
        String thirty = name.substring(0, 30);
        assertEquals(thirty + "UIAButton", resolver.resolveVariableName(button(thirty)));
    }

    private static Element button(String name) {
        Element button = UIAutomationFactory.eINSTANCE.createButton();
        button.setName(name);
        button.setAppiumXmlTagName("UIAButton");
        return button;
    }
}
