/*
 * Scroll view element kind; HorizontalScrollView and WebView extend it.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface ScrollView extends Element {

}
