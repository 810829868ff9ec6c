/*
 * Returns an element's name only when it is an Element; any other DrawableElement yields null,
 * which the resolver treats as having no name.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class ElementNameProvider {

    public String getElementName(DrawableElement element) {
        return (element instanceof Element) ? ((Element) element).getName() : null;
    }
}
