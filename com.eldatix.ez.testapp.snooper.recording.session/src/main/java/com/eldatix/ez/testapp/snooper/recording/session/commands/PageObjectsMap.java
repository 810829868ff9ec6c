/*
 * Chooses the page-object class that generated code uses for a recorded element, based on the
 * element's Appium XML tag name. Null or unknown tags fall back to UIControl. Android number
 * pickers, iOS scroll, table, collection and web views, and picker wheels map to dedicated
 * classes. Buttons and table cells become the iOS AlertButton page object only when the element is
 * a model AlertButton. Callers read the simple name for declarations and the full name for
 * imports.
 */
package com.eldatix.ez.testapp.snooper.recording.session.commands;

import com.eldatix.ez.testapp.pageobjects.UIControl;
import com.eldatix.ez.testapp.pageobjects.UIPickerControl;
import com.eldatix.ez.testapp.pageobjects.UIScrollableControl;
import com.eldatix.ez.testapp.pageobjects.android.numberpicker.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

public class PageObjectsMap {
	private final DrawableElement element;
	
	public PageObjectsMap(final DrawableElement _element) {
		element = _element;
	}
	
	public String getUIControlType() {
		return getPageObjectClass().getSimpleName();
	}
	
	public Class<? extends UIControl> getPageObjectClass() {
		final String uiControlType = element.getAppiumXmlTagName();
		if (uiControlType == null) {
			return UIControl.class;
		}
		
		switch (uiControlType) {
		case "android.widget.NumberPicker":
			return NumberPicker.class;
		case "UIAScrollView":
		case "UIATableView":
			return UIScrollableControl.class;
		case "UIAButton":
			return getPageObjectClassForButton(element);
		case "UIATableCell":
			return getPageObjectClassForTableCell(element);
		case "UIACollectionCell":
		case "UIACollectionView":
			return UIScrollableControl.class;
		case "UIAPickerWheel":
			return UIPickerControl.class;
		case "UIAWebView":
			return UIScrollableControl.class;
		default:
			return UIControl.class;
		}
	}

	private Class<? extends UIControl> getPageObjectClassForTableCell(
			DrawableElement element) {
		
		// A model AlertButton from the uiautomation package maps to the iOS page object of the
		// same simple name; any other cell stays UIControl.
		return (element instanceof AlertButton) ? com.eldatix.ez.testapp.pageobjects.ios.AlertButton.class : UIControl.class;
	}

	private Class<? extends UIControl> getPageObjectClassForButton(DrawableElement element) {
		
		return (element instanceof AlertButton) ? com.eldatix.ez.testapp.pageobjects.ios.AlertButton.class : UIControl.class;
	}
	
	public String getUIControlImportStatement() {
		return getPageObjectClass().getName();
	}
}
