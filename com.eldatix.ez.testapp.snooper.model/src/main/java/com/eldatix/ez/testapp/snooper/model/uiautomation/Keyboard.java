/*
 * Keyboard kind; it is drawable but not an Element, so it has no name or value.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Keyboard extends DrawableElement {

}
