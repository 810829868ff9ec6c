/*
 * Web view kind, modelled as a ScrollView subtype.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface WebView extends ScrollView {

}
