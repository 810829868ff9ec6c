/*
 * Pager kind, modelled as a horizontal scroll view.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Pager extends HorizontalScrollView {

}
