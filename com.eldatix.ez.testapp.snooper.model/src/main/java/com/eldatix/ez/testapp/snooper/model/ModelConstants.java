/*
 * Holds the fixed names used to recognise UI elements in hierarchy XML, with iOS tag names in one
 * nested holder and Android tag names in another, plus one EMF URI for the uiautomation model.
 * Nothing here is computed or mutable. Callers refer to the values as ModelConstants.IOS.X or
 * ModelConstants.Android.X, and the class itself cannot be instantiated.
 */
package com.eldatix.ez.testapp.snooper.model;

import org.eclipse.emf.common.util.URI;

public final class ModelConstants {
	
	/**
	 * This private constructor is the only one, so no instance can ever be created; every member
	 * is static.
	 */
	private ModelConstants() {}
	
	/**
	 * Built once when the class is initialised; every caller shares this same URI instance.
	 */
	public static final URI UIAUTOMATION_MODEL_URI = URI.createURI("http://www.eldatix.com/ez/testapp/uiautomation");
	
	/**
	 * Each value is an iOS UIAutomation element name, spelled exactly with its UIA prefix and
	 * case, so any tag compared with these must match character for character. Because they are
	 * static final String literals, they are compile-time constants that other classes inline, and
	 * changing one means recompiling its users.
	 */
	public static final class IOS {
		
		public static final String PICKER_WHEEL_XML_TAG = "UIAPickerWheel";
		public static final String APPLICATION_XML_TAG = "UIAApplication";
		public static final String WINDOW_XML_TAG = "UIAWindow";
		public static final String SCROLL_VIEW_XML_TAG = "UIAScrollView";
		public static final String STATUS_BAR_XML_TAG = "UIAStatusBar";
		public static final String STATIC_TEXT_XML_TAG = "UIAStaticText";
		public static final String TEXT_FIELD_XML_TAG = "UIATextField";
		public static final String SECURE_TEXT_FIELD_XML_TAG = "UIASecureTextField";
		public static final String TEXT_VIEW_XML_TAG = "UIATextView";
		public static final String BUTTON_XML_TAG = "UIAButton";
		public static final String TAB_BAR_XML_TAG = "UIATabBar";
		public static final String TOOL_BAR_XML_TAG = "UIAToolbar";
		public static final String IMAGE_XML_TAG = "UIAImage";
		public static final String KEYBOARD_XML_TAG = "UIAKeyboard";
		public static final String KEYBOARD_KEY_XML_TAG = "UIAKey";
		public static final String ALERT_XML_TAG = "UIAAlert";
		public static final String TABLE_VIEW_XML_TAG = "UIATableView";
		public static final String TABLE_GROUP_XML_TAG = "UIATableGroup";
		public static final String TABLE_CELL_XML_TAG = "UIATableCell";
		public static final String PICKER_XML_TAG = "UIAPicker";
		public static final String SWITCH_XML_TAG = "UIASwitch";
		public static final String NAVIGATION_BAR_XML_TAG = "UIANavigationBar";
		public static final String SEARCH_BAR_XML_TAG = "UIASearchBar";
		public static final String COLLECTION_VIEW_XML_TAG = "UIACollectionView";
		public static final String COLLECTION_CELL_XML_TAG = "UIACollectionCell";
		public static final String WEB_VIEW_XML_TAG = "UIAWebView";
		public static final String LINK_XML_TAG = "UIALink";
		/**
		 * The generic element name, kept apart from the specific kinds above.
		 */
		public static final String UIAELEMENT_XML_TAG = "UIAElement";
		
	}
	
	/**
	 * Most values are fully qualified widget class names, plus the root tag of the dump. A
	 * subclass, or the same widget from another package, is a different string and equals none of
	 * these.
	 */
	public static final class Android {
		
		/**
		 * Lower-case document root name, unlike the class-name values that follow.
		 */
		public static final String HIERARCHY_XML_TAG = "hierarchy";
		
		/**
		 * 	Layouts
		 */
		public static final String LINEAR_LAYOUT_XML_TAG = "android.widget.LinearLayout";
		public static final String FRAME_LAYOUT_XML_TAG = "android.widget.FrameLayout";
		public static final String GRID_LAYOUT_XML_TAG = "android.widget.GridLayout";
		public static final String RELATIVE_LAYOUT_XML_TAG = "android.widget.RelativeLayout";
		public static final String TABLE_LAYOUT_XML_TAG = "android.widget.TableLayout";
		public static final String TABLE_ROW_XML_TAG = "android.widget.TableRow";
		
		/**
		 * 	Views
		 */
		public static final String VIEW_XML_TAG = "android.view.View";
		public static final String TEXT_VIEW_XML_TAG = "android.widget.TextView";
		/**
		 * Unlike its neighbours, this names a class in the app's own package rather than a
		 * framework class.
		 */
		public static final String APPLICATION_XML_TAG = "com.eldatix.ez.testapp.Application";
		public static final String BUTTON_XML_TAG = "android.widget.Button";
		public static final String IMAGE_BUTTON_XML_TAG = "android.widget.ImageButton";
		public static final String EDIT_TEXT_XML_TAG = "android.widget.EditText";
		public static final String H_SCROLL_VIEW_XML_TAG = "android.widget.HorizontalScrollView";
		public static final String SCROLL_VIEW_XML_TAG = "android.widget.ScrollView";
		public static final String ACTION_BAR_XML_TAG = "android.app.ActionBar";
		/**
		 * The nested Tab class is written with a dot, not the dollar sign of its binary name, so
		 * input spelled the other way will not equal it.
		 */
		public static final String ACTION_BAR_TAB_XML_TAG = "android.app.ActionBar.Tab";
		public static final String IMAGE_VIEW_XML_TAG = "android.widget.ImageView";
		/**
		 * Names the support-library package; a pager class from any other package is a different
		 * string.
		 */
		public static final String VIEW_PAGER_XML_TAG = "android.support.v4.view.ViewPager";
		public static final String LIST_VIEW_XML_TAG = "android.widget.ListView";
		public static final String CHECK_BOX_XML_TAG = "android.widget.CheckBox";
		public static final String CHECKED_TEXT_VIEW_XML_TAG = "android.widget.CheckedTextView";
		public static final String TAB_HOST_XML_TAG = "android.widget.TabHost";
		public static final String TAB_WIDGET_XML_TAG = "android.widget.TabWidget";
		public static final String NUMBER_PICKER_XML_TAG = "android.widget.NumberPicker";
		public static final String DATE_PICKER_XML_TAG = "android.widget.DatePicker";
		public static final String SPINNER_XML_TAG = "android.widget.Spinner";
		public static final String RADIO_BUTTON_XML_TAG = "android.widget.RadioButton";
		public static final String RATING_BAR_XML_TAG = "android.widget.RatingBar";
		public static final String SWITCH_XML_TAG = "android.widget.Switch";
		public static final String WEB_VIEW_XML_TAG = "android.webkit.WebView";
		public static final String SEARCH_VIEW_XML_TAG = "android.widget.SearchView";
		public static final String GRID_VIEW_XML_TAG = "android.widget.GridView";
		/**
		 * The group below names a third-party search view, whose class name differs from the
		 * framework SearchView above.
		 */
		public static final String EXPANDABLE_LIST_VIEW_XML_TAG = "android.widget.ExpandableListView";
		
		/**
		 * 	Custom (3d party) widgets
		 */
		public static final String SHERLOCK_SEARCH_VIEW = "com.actionbarsherlock.widget.SearchView";
		
	}
	
}
