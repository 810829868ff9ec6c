/*
 * ScrollView subtype; Pager extends it.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface HorizontalScrollView extends ScrollView {

}
