/*
 * Static text element kind; RatingBar extends it.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface StaticText extends Element {

}
