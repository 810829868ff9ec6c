package com.eldatix.ez.testapp.snooper.core.images;

/**
 * Constants class that contains all keys for every image used in the project.
 * 
 */
public final class ImageConstants {

	/**
	 * Private constructor because no object is needed from the class.
	 */
	private ImageConstants() {

	}

	/**
	 * Alerts icon. Used for marking objects that have been modified from a
	 * previously saved state.
	 */
	public static final String KEY_SNOOPER_ICON_ALERT_1 = "com.eldatix.ez.testapp.snooper:icon:alert_1";
	
	/**
	 * Alerts icon. Used for marking objects that have been modified from a
	 * previously saved state also used to show console warnings.
	 */
	public static final String KEY_SNOOPER_ICON_ALERT_2 = "com.eldatix.ez.testapp.snooper:icon:alert_2";

	/**
	 * Document view icon.
	 */
	public static final String KEY_SNOOPER_ICON_DOC_VIEW = "com.eldatix.ez.testapp.snooper:icon:docview";

	/**
	 * Label icon. Used to mark Label model elements.
	 */
	public static final String KEY_SNOOPER_ICON_LABEL = "com.eldatix.ez.testapp.snooper:icon:label";

	/**
	 * Navigation icon. Used to mark Navigation bar model elements.
	 */
	public static final String KEY_SNOOPER_ICON_NAVIGATION = "com.eldatix.ez.testapp.snooper:icon:navigation";

	/**
	 * Note icon. Used to mark note model elements contained within the
	 * structure view and diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_NOTE = "com.eldatix.ez.testapp.snooper:icon:note";

	/**
	 * Picture icon. Used to mark picture model elements.
	 */
	public static final String KEY_SNOOPER_ICON_PICTURE = "com.eldatix.ez.testapp.snooper:icon:picture";

	/**
	 * Horizontal scrollbar icon. Icon available for mark scrollable elements.
	 */
	public static final String KEY_SNOOPER_ICON_SCROLLBAR_LR = "com.eldatix.ez.testapp.snooper:icon:scrollbar_lr";

	/**
	 * Vertical scrollbar icon. Icon available for mark scrollable elements.
	 */
	public static final String KEY_SNOOPER_ICON_SCROLLBAR_UD = "com.eldatix.ez.testapp.snooper:icon:scrollbar_ud";

	/**
	 * Switch on icon. Used for marking the state of a Switch.
	 */
	public static final String KEY_SNOOPER_ICON_SWITCH_ON = "com.eldatix.ez.testapp.snooper:icon:switch_on";

	/**
	 * Switch off icon. Used for marking the state of a Switch.
	 */
	public static final String KEY_SNOOPER_ICON_SWITCH_OFF = "com.eldatix.ez.testapp.snooper:icon:switch_off";

	/**
	 * Tabs button icon. Icon available for marking Tab elements within the
	 * structure view and diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_TABS = "com.eldatix.ez.testapp.snooper:icon:tabs";

	/**
	 * Textfield icon. Used for marking text field elements within the structure
	 * view and diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_TEXTFIELD = "com.eldatix.ez.testapp.snooper:icon:textfield";

	/**
	 * View icon. The icon used for unknown elements or view elements.
	 */
	public static final String KEY_SNOOPER_ICON_VIEW = "com.eldatix.ez.testapp.snooper:icon:view";

	/**
	 * Button icon. Used for marking button elements within the structure view
	 * and diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_BUTTON = "com.eldatix.ez.testapp.snooper:icon:button";

	/**
	 * Table cell icon. Used to mark table cell elements within the structure
	 * view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_TABLE_CELL = "com.eldatix.ez.testapp.snooper:icon:table:cell";

	/**
	 * Keyboard icon. Used to mark keyboard elements within the structure view
	 * and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_KEYBOARD = "com.eldatix.ez.testapp.snooper:icon:keyboard";

	/**
	 * Key icon. Used to mark the key element of the Keyboard element.
	 */
	public static final String KEY_SNOOPER_ICON_KEYBOARD_KEY = "com.eldatix.ez.testapp.snooper:icon:keyboard:key";

	/**
	 * Picker icon. Used to mark picker elements within the structure view and
	 * the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_PICKER = "com.eldatix.ez.testapp.snooper:icon:picker";

	/**
	 * Picker wheel icon. Used to mark picker wheel elements within the structure view
	 * and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_PICKER_WHEEL = "com.eldatix.ez.testapp.snooper:icon:picker:wheel";

	/**
	 * Secure Textfield icon. Used for marking secure text field elements within
	 * the structure view and diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_SECURE_TEXTFIELD = "com.eldatix.ez.testapp.snooper:icon:securetextfield";

	/**
	 * Slider icon. Used for marking slider elements within the structure view
	 * and diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_SLIDER = "com.eldatix.ez.testapp.snooper:icon:slider";

	/**
	 * Table icon. Used for marking table elements within the structure view and
	 * diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_TABLE = "com.eldatix.ez.testapp.snooper:icon:table";

	/**
	 * Table group cell icon. Used for marking table group cell elements within
	 * the structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_TABLE_GROUP = "com.eldatix.ez.testapp.snooper:icon:table:group";

	/**
	 * Collection cell icon. Used for marking collection cell elements within
	 * the structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_COLLECTION_CELL = "com.eldatix.ez.testapp.snooper:icon:collection:cell";

	/**
	 * Collection view icon. Used for marking collection view elements within
	 * the structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_COLLECTION_VIEW = "com.eldatix.ez.testapp.snooper:icon:collection:view";

	/**
	 * Search bar icon. Used for marking search bar elements within the
	 * structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_SEARCH_BAR = "com.eldatix.ez.testapp.snooper:icon:search:bar";

	/**
	 * Pager icon. Used for marking pager bar elements within the structure view
	 * and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_PAGER = "com.eldatix.ez.testapp.snooper:icon:pager";

	/**
	 * Radio button icon. Used for marking radio button elements within the
	 * structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_RADIO_BUTTON = "com.eldatix.ez.testapp.snooper:icon:radiobutton";

	/**
	 * Rating bar icon. Used for marking rating bar elements within the
	 * structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_RATING_BAR = "com.eldatix.ez.testapp.snooper:icon:rating:bar";

	/**
	 * Web View icon. Used for marking web view elements within the
	 * structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_WEB_VIEW = "com.eldatix.ez.testapp.snooper:icon:web:view";

	/**
	 * Link icon. Used for marking link elements within the
	 * structure view and the diagram model.
	 */
	public static final String KEY_SNOOPER_ICON_LINK = "com.eldatix.ez.testapp.snooper:icon:link";
}
