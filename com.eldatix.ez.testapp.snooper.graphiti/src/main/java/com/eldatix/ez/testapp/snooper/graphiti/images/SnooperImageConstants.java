package com.eldatix.ez.testapp.snooper.graphiti.images;

/**
 * This class defines the constants which are used as id's for Snooper images to be inserted to the JFace's
 * {@link org.eclipse.jface.resource.ImageRegistry} or obtained from it.
 */
public final class SnooperImageConstants {

	/**
	 * Only holds constants, so it is never instantiated.
	 */
	private SnooperImageConstants() {

	}

	// All supported images' ids are listed below

	// ******************
	// *** Main Canvas
	// ******************

	// Icons for Context Button

	public static final String CONTEXT_BUTTON_ENTRY_CLICK_KEY = "snooper.context-button-entry.click";
	
	
	// App interactions PALETTE COMPARTMENT
	public static final String PALETTE_COMPARTMENT_APP_INTERACTIONS_KEY = "snooper.palette-compartment.app.interactions";
	
	// Android Device PALETTE COMPARTMENT
	public static final String PALETTE_COMPARTMENT_ANDROID_DEVICE_INTERACTIONS_KEY = "snooper.palette-compartment.android.device.interactions";

	// **** Icons for context button entries related to PORTRAIT VIEW

	public static final String CONTEXT_BUTTON_ENTRY_PORTRAIT_KEY = "snooper.context-button-entry.portrait";
	/**
	 * Each LARGE key is a separate id with its own image file in SnooperImageProvider; it is not
	 * derived from the small key.
	 */
	public static final String CONTEXT_BUTTON_ENTRY_PORTRAIT_LARGE_KEY = "snooper.context-button-entry.portrait.large";

	// **** Icons for context button entries related to LANDSCAPE VIEW

	public static final String CONTEXT_BUTTON_ENTRY_LANDSCAPE_KEY = "snooper.context-button-entry.landscape";
	/**
	 * Like the portrait pair, the small and large landscape ids must both be registered, or a
	 * lookup of the missing one finds no path.
	 */
	public static final String CONTEXT_BUTTON_ENTRY_LANDSCAPE_LARGE_KEY = "snooper.context-button-entry.landscape.large";

	// **** Icons for context button entries related to REFRESH ALL

	public static final String CONTEXT_BUTTON_ENTRY_REFRESH_KEY = "snooper.context-button-entry.refreshAll";
	public static final String CONTEXT_BUTTON_ENTRY_REFRESH_LARGE_KEY = "snooper.context-button-entry.refreshAll.large";

	//**** Icons for context button entries related to Swipe Gesture
	public static final String CONTEXT_BUTTON_ENTRY_SCROLL_KEY = "snooper.context-button-entry.scroll";
	/**
	 * The up and down ids are distinct from the general scroll id, so each needs its own
	 * registration.
	 */
	public static final String CONTEXT_BUTTON_ENTRY_SCROLL_UP_KEY = "snooper.context-button-entry.scroll.up";
	public static final String CONTEXT_BUTTON_ENTRY_SCROLL_DOWN_KEY = "snooper.context-button-entry.scroll.down";
	
	//**** Icons for context button entries related to Tap Gesture
	public static final String CONTEXT_BUTTON_ENTRY_TAP_KEY = "snooper.context-button-entry.tap";
	/**
	 * The plain tap id and the single tap id are separate keys, although SnooperImageProvider maps
	 * both to the same file.
	 */
	public static final String CONTEXT_BUTTON_ENTRY_SINGLE_TAP_KEY = "snooper.context-button-entry.tap.single";
	public static final String CONTEXT_BUTTON_ENTRY_DOUBLE_TAP_KEY = "snooper.context-button-entry.tap.double";

	// ******************
	// *** Outline View
	// ******************

	// Snooper icon

	public final static String SNOOPER_KEY = "snooper.snooper";

	// **** Outline view entries icons

	public final static String OUTLINE_VIEW_SHOW_ALL_UI_CONTROLS_KEY = "snooper.outline-view.show.all.ui.controls";
	/**
	 * Lookups match the whole string, so renaming a value here without re-registering it leaves
	 * that id without an image.
	 */
	public final static String OUTLINE_VIEW_HIDE_INVISIBLE_UI_CONTROLS_KEY = "snooper.outline-view.hide.invisible.ui.controls";
	public final static String OUTLINE_VIEW_SHOW_AUTOMATION_UI_CONTROLS_KEY = "snooper.outline-view.show.automation.ui.controls";
	
	/**
	 * The buttons and text fields ids belong to the outline view group even though they follow the
	 * control filters.
	 */
	public final static String OUTLINE_VIEW_SHOW_BUTTONS_KEY = "snooper.outline-view.show.buttons";
	public final static String OUTLINE_VIEW_SHOW_TEXTFIELDS_KEY = "snooper.outline-view.show.textFields";
	
	// GESTURES PALETTE COMPARTMENT

	public final static String PALETTE_COMPARTMENT_GESTURES_KEY = "snooper.palette-compartment.gestures";
	/**
	 * Gesture tool ids use the "palette-tool" prefix, unlike the assertion tool ids below.
	 */
	public final static String PALETTE_TOOL_SIMPLE_SWIPE_KEY = "snooper.palette-tool.swipe.simple";
	public final static String PALETTE_TOOL_SIMPLE_SWIPE_LARGE_KEY = "snooper.palette-tool.swipe.simple.large";
	public final static String PALETTE_TOOL_TAP_KEY = "snooper.palette-tool.tap";
	public final static String PALETTE_TOOL_TAP_LARGE_KEY = "snooper.palette-tool.tap.large";
	
	// ASSERTIONS PALETTE COMPARTMENT

	public final static String PALETTE_COMPARTMENT_ASSERTIONS_KEY = "snooper.palette-compartment.assertions";
	/**
	 * Assertion tool values start with the compartment prefix rather than "palette-tool". Only the
	 * exact string matters for lookup, so the constant name does not have to match the value.
	 */
	public final static String PALETTE_TOOL_VISIBLE_ASSERTION_KEY = "snooper.palette-compartment.assertions.visible";
	public final static String PALETTE_TOOL_VISIBLE_ASSERTION_LARGE_KEY = "snooper.palette-compartment.assertions.visible.large";
	public final static String PALETTE_TOOL_VALUE_ASSERTION_KEY = "snooper.palette-compartment.assertions.value";
	public final static String PALETTE_TOOL_VALUE_ASSERTION_LARGE_KEY = "snooper.palette-compartment.assertions.value.large";
	public final static String PALETTE_TOOL_ENABLED_ASSERTION_KEY = "snooper.palette-compartment.assertions.enabled";
	public final static String PALETTE_TOOL_ENABLED_ASSERTION_LARGE_KEY = "snooper.palette-compartment.assertions.enabled.large";
	public final static String PALETTE_TOOL_WIDTH_ASSERTION_KEY = "snooper.palette-compartment.assertions.width";
	public final static String PALETTE_TOOL_WIDTH_ASSERTION_LARGE_KEY = "snooper.palette-compartment.assertions.width.large";
	public final static String PALETTE_TOOL_HEIGHT_ASSERTION_KEY = "snooper.palette-compartment.assertions.height";
	public final static String PALETTE_TOOL_HEIGHT_ASSERTION_LARGE_KEY = "snooper.palette-compartment.assertions.height.large";
	
	//PALETTE TOOL - Android Device interactions entries
	
	
	public final static String PALETTE_TOOL_APP_GO_BACK = "snooper.palette-compartment.app.interactions.go-back";
	/**
	 * These ids have no _KEY suffix but serve as registry ids like the others, and they extend the
	 * app interactions compartment prefix.
	 */
	public final static String PALETTE_TOOL_APP_GO_BACK_LARGE = "snooper.palette-compartment.app.interactions.go-back.large";
	public final static String PALETTE_TOOL_APP_GO_HOME = "snooper.palette-compartment.app.interactions.go-home";
	public final static String PALETTE_TOOL_APP_GO_HOME_LARGE = "snooper.palette-compartment.app.interactions.go-home.large";
	public final static String PALETTE_TOOL_APP_GO_MENU = "snooper.palette-compartment.app.interactions.go-menu";
	public final static String PALETTE_TOOL_APP_GO_MENU_LARGE = "snooper.palette-compartment.app.interactions.go-menu.large";

	// ******************
	// *** Display link URL image
	// ******************
	public static final String CONTEXT_BUTTON_ENTRY_DISPLAY_LINK_KEY = "snooper.context-button-entry.display-link-url";

} // SnooperImageConstants
