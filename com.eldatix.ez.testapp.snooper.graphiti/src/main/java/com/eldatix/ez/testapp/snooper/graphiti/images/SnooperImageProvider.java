/*
 * Maps string image ids, taken from SnooperImageConstants, to image file paths for Graphiti's
 * IImageProvider lookup. The constructor fills the table with plugin-relative "icons/..." paths
 * through addAvailableImages. Later, addImage lets other code, such as SnooperImageHelper for the
 * diagram background, add a URL string under its own id. Every entry goes through addImageFilePath
 * into one Hashtable and getImageFilePath only reads it back, so the latest put for an id wins.
 * The plugin id is held separately and is null until setPluginId is called.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import static com.eldatix.ez.testapp.snooper.graphiti.images.SnooperImageConstants.*;

import java.net.URL;
import java.util.Hashtable;

import org.eclipse.graphiti.platform.AbstractExtension;
import org.eclipse.graphiti.ui.platform.IImageProvider;

/**
 * {@link IImageProvider} implementation for Snooper diagrams.
 */
public class SnooperImageProvider extends AbstractExtension implements IImageProvider {

	// Refresh All Icons
		
	private static final String CONTEXT_BUTTON_ENTRY_REFRESH_ALL_PNG_PATH = "icons/eldatix_refresh_all.png"; //$NON-NLS-N$	
	/**
	 * Many icons have a "_large" counterpart held under a separate ...LARGE... key, and both are
	 * registered independently. Adding a new icon therefore means adding a path constant, a key in
	 * SnooperImageConstants and an addImageFilePath call.
	 */
	private static final String CONTEXT_BUTTON_ENTRY_REFRESH_ALL_LARGE_PNG_PATH = "icons/eldatix_refresh_all_large.png"; //$NON-NLS-N$	

	/**
	 * Registered under CONTEXT_BUTTON_ENTRY_CLICK_KEY, which has no large variant.
	 */
	private static final String CONTEXT_BUTTON_ENTRY_CLICK_IMAGE_PATH = "icons/eldatix_click.png"; //$NON-NLS-1$
	
	//Orientation

	// Portrait Icons
	private static final String CONTEXT_BUTTON_ENTRY_PORTRAIT_PATH = "icons/eldatix_portrait.png"; //$NON-NLS-N$	
	private static final String CONTEXT_BUTTON_ENTRY_PORTRAIT_LARGE_PATH = "icons/eldatix_portrait_large.png"; //$NON-NLS-N$
	
	// Landscape Icons
	private static final String CONTEXT_BUTTON_ENTRY_LANDSCAPE_PATH = "icons/eldatix_landscape.png"; //$NON-NLS-N$	
	private static final String CONTEXT_BUTTON_ENTRY_LANDSCAPE_LARGE_PATH = "icons/eldatix_landscape_large.png"; //$NON-NLS-N$

	//Swipe Gesture
	private static final String CONTEXT_BUTTON_ENTRY_SCROLL_IMAGE_PATH = "icons/eldatix_scroll_general.png";
	private static final String CONTEXT_BUTTON_ENTRY_SCROLL_UP_IMAGE_PATH = "icons/eldatix_scroll_up.png";
	private static final String CONTEXT_BUTTON_ENTRY_SCROLL_DOWN_IMAGE_PATH = "icons/eldatix_scroll_down.png";
	
	//Tap Gesture
	private static final String CONTEXT_BUTTON_ENTRY_TAP_IMAGE_PATH = "icons/eldatix_tap_single.png";
	/**
	 * This is the same file as CONTEXT_BUTTON_ENTRY_TAP_IMAGE_PATH, so the generic tap key and the
	 * single-tap key resolve to one icon. Changing one path leaves the other key pointing at the
	 * old file.
	 */
	private static final String CONTEXT_BUTTON_ENTRY_SINGLE_TAP_IMAGE_PATH = "icons/eldatix_tap_single.png";
	private static final String CONTEXT_BUTTON_ENTRY_DOUBLE_TAP_IMAGE_PATH = "icons/eldatix_tap_double.png";

	//Snooper Image
	private static final String SNOOPER_PATH =  "icons/eldatix_snooper.png";

	private static final String OUTLINE_VIEW_SHOW_ALL_UI_CONTROLS_PATH = "icons/eldatix_show_all_icon.png";
	private static final String OUTLINE_VIEW_HIDE_INVISIBLE_UI_CONTROLS_PATH = "icons/eldatix_showuicontrol.png";
	private static final String OUTLINE_VIEW_SHOW_AUTOMATION_UI_CONTROLS_PATH = "icons/eldatix_showautomationui.png";
	private static final String OUTLINE_VIEW_SHOW_BUTTONS_PATH = "icons/eldatix_button.png";
	private static final String OUTLINE_VIEW_SHOW_TEXTFIELDS_PATH = "icons/eldatix_textfield.png";

	//GESTURES PALETTE COMPARTMENT IMAGES
	
	private static final String PALETTE_COMPARTMENT_GESTURES_IMAGE_PATH = "icons/eldatix_gestures.png";
	private static final String PALETTE_TOOL_SIMPLE_SWIPE_IMAGE_PATH = "icons/eldatix_simple_swipe_gesture.png";
	private static final String PALETTE_TOOL_SIMPLE_SWIPE_IMAGE_LARGE_PATH = "icons/eldatix_simple_swipe_gesture_large.png";
	/**
	 * Unlike most path constants this one is public, as are the assertion paths below, so other
	 * classes can refer to the same file path directly. Renaming or moving the file affects them
	 * too.
	 */
	public static final String PALETTE_TOOL_TAP_IMAGE_PATH = "icons/eldatix_fingertap_gesture.png";
	private static final String PALETTE_TOOL_TAP_IMAGE_LARGE_PATH = "icons/eldatix_fingertap_gesture_large.png";
	
	//ASSERTIONS PALETTE COMPARTMENT IMAGES
	
	private static final String PALETTE_COMPARTMENT_ASSERTIONS_IMAGE_PATH = "icons/eldatix_assertions.png";
	public static final String PALETTE_TOOL_VISIBLE_ASSERTION_IMAGE_PATH = "icons/eldatix_visible_assertion.png";
	public static final String PALETTE_TOOL_VISIBLE_ASSERTION_IMAGE_LARGE_PATH = "icons/eldatix_visible_assertion_large.png";
	public static final String PALETTE_TOOL_ENABLED_ASSERTION_IMAGE_PATH = "icons/eldatix_enabled_assertion.png";
	public static final String PALETTE_TOOL_ENABLED_ASSERTION_IMAGE_LARGE_PATH = "icons/eldatix_enabled_assertion_large.png";
	public static final String PALETTE_TOOL_VALUE_ASSERTION_IMAGE_PATH = "icons/eldatix_value_assertion.png";
	public static final String PALETTE_TOOL_VALUE_ASSERTION_IMAGE_LARGE_PATH = "icons/eldatix_value_assertion_large.png";
	public static final String PALETTE_TOOL_WIDTH_ASSERTION_IMAGE_PATH = "icons/eldatix_width_assertion.png";
	public static final String PALETTE_TOOL_WIDTH_ASSERTION_IMAGE_LARGE_PATH = "icons/eldatix_width_assertion_large.png";
	public static final String PALETTE_TOOL_HEIGHT_ASSERTION_IMAGE_PATH = "icons/eldatix_height_assertion.png";
	public static final String PALETTE_TOOL_HEIGHT_ASSERTION_IMAGE_LARGE_PATH = "icons/eldatix_height_assertion_large.png";
	
	//Android Device interactions PALETTE COMPARTMENT IMAGES
	
	private static final String PALETTE_COMPARTMENT_APP_INTERACTIONS_IMAGE_PATH = "icons/eldatix_app_interaction.png";
	private static final String PALETTE_COMPARTMENT_ANDROID_DEVICE_INTERACTIONS_IMAGE_PATH = "icons/eldatix_android_device_interaction.png";
	
	// Android Specific Navigation Images
	

	private static final String PALETTE_TOOL_APP_GO_BACK_IMAGE_PATH = "icons/eldatix_android_back_nav_button.png";
	private static final String PALETTE_TOOL_APP_GO_BACK_LARGE_IMAGE_PATH = "icons/eldatix_android_back_nav_button_large.png";
	
	private static final String PALETTE_TOOL_APP_GO_HOME_IMAGE_PATH = "icons/eldatix_android_home_nav_button.png";
	private static final String PALETTE_TOOL_APP_GO_HOME_LARGE_IMAGE_PATH = "icons/eldatix_android_home_nav_button_large.png";
	
	private static final String PALETTE_TOOL_APP_GO_MENU_IMAGE_PATH = "icons/eldatix_android_menu_nav_button.png";
	private static final String PALETTE_TOOL_APP_GO_MENU_LARGE_IMAGE_PATH = "icons/eldatix_android_menu_nav_button_large.png";
	
	// Display link URL Image Path
	
	private static final String CONTEXT_BUTTON_ENTRY_DISPLAY_LINK_IMAGE_PATH = "icons/eldatix_diplay_link_url.png";
	

	/**
	 * Id-to-path table shared by all adders and the getter. Hashtable synchronizes each put and
	 * get and rejects null ids or paths with NullPointerException, so getImageFilePath(null)
	 * throws while an unknown id returns null.
	 */
	private final Hashtable<String, String> htKeyImage = new Hashtable<String, String>();
	/**
	 * Stays null until setPluginId is called; nothing in this class reads it apart from
	 * getPluginId.
	 */
	private String pluginId;

	/**
	 * Creates new {@link SnooperImageProvider} instance.
	 */
	@SuppressWarnings("deprecation")
	public SnooperImageProvider() {
		// htKeyImage is set by its field initializer after super() returns and before
		// addAvailableImages runs, so the table exists when the defaults are added. A subclass
		// overriding addAvailableImages would, however, run before that subclass's own fields are
		// initialized.
		super();
		addAvailableImages();
	}

	/**
	 * Registers the built-in ids. The order of the calls does not matter because each key string
	 * here is distinct, but a duplicated key would silently replace the earlier path.
	 */
	protected void addAvailableImages() {
		// Icons used for a context button
		
		addImageFilePath(CONTEXT_BUTTON_ENTRY_CLICK_KEY, CONTEXT_BUTTON_ENTRY_CLICK_IMAGE_PATH);
		addImageFilePath(PALETTE_COMPARTMENT_ANDROID_DEVICE_INTERACTIONS_KEY, PALETTE_COMPARTMENT_ANDROID_DEVICE_INTERACTIONS_IMAGE_PATH);
		addImageFilePath(PALETTE_COMPARTMENT_APP_INTERACTIONS_KEY, PALETTE_COMPARTMENT_APP_INTERACTIONS_IMAGE_PATH);

		// Icons related to PORTRAIT VIEW

		addImageFilePath(CONTEXT_BUTTON_ENTRY_PORTRAIT_KEY, CONTEXT_BUTTON_ENTRY_PORTRAIT_PATH);
		addImageFilePath(CONTEXT_BUTTON_ENTRY_PORTRAIT_LARGE_KEY, CONTEXT_BUTTON_ENTRY_PORTRAIT_LARGE_PATH);

		// Icons related to LANDSCAPE VIEW

		addImageFilePath(CONTEXT_BUTTON_ENTRY_LANDSCAPE_KEY, CONTEXT_BUTTON_ENTRY_LANDSCAPE_PATH);
		addImageFilePath(CONTEXT_BUTTON_ENTRY_LANDSCAPE_LARGE_KEY, CONTEXT_BUTTON_ENTRY_LANDSCAPE_LARGE_PATH);

		// Icons related to REFRESH ALL

		addImageFilePath(CONTEXT_BUTTON_ENTRY_REFRESH_KEY, CONTEXT_BUTTON_ENTRY_REFRESH_ALL_PNG_PATH);
		// The refresh ids use the ..._REFRESH_ALL_... path constants, whose names differ from the
		// key names, so match on the pairing here rather than on the names.
		addImageFilePath(CONTEXT_BUTTON_ENTRY_REFRESH_LARGE_KEY, CONTEXT_BUTTON_ENTRY_REFRESH_ALL_LARGE_PNG_PATH);
		
		// Icons related to for Swipe Gesture
		addImageFilePath(CONTEXT_BUTTON_ENTRY_SCROLL_KEY, CONTEXT_BUTTON_ENTRY_SCROLL_IMAGE_PATH);
		addImageFilePath(CONTEXT_BUTTON_ENTRY_SCROLL_UP_KEY, CONTEXT_BUTTON_ENTRY_SCROLL_UP_IMAGE_PATH);
		addImageFilePath(CONTEXT_BUTTON_ENTRY_SCROLL_DOWN_KEY, CONTEXT_BUTTON_ENTRY_SCROLL_DOWN_IMAGE_PATH);
		
		// Icons related to for Tap Gesture
		addImageFilePath(CONTEXT_BUTTON_ENTRY_TAP_KEY, CONTEXT_BUTTON_ENTRY_TAP_IMAGE_PATH);
		addImageFilePath(CONTEXT_BUTTON_ENTRY_SINGLE_TAP_KEY, CONTEXT_BUTTON_ENTRY_SINGLE_TAP_IMAGE_PATH);
		addImageFilePath(CONTEXT_BUTTON_ENTRY_DOUBLE_TAP_KEY, CONTEXT_BUTTON_ENTRY_DOUBLE_TAP_IMAGE_PATH);
		
		// Snooper Image
		addImageFilePath(SNOOPER_KEY, SNOOPER_PATH);
		
		// Shared OutLineView
		addImageFilePath(OUTLINE_VIEW_SHOW_ALL_UI_CONTROLS_KEY, OUTLINE_VIEW_SHOW_ALL_UI_CONTROLS_PATH);
		addImageFilePath(OUTLINE_VIEW_HIDE_INVISIBLE_UI_CONTROLS_KEY, OUTLINE_VIEW_HIDE_INVISIBLE_UI_CONTROLS_PATH);
		addImageFilePath(OUTLINE_VIEW_SHOW_AUTOMATION_UI_CONTROLS_KEY, OUTLINE_VIEW_SHOW_AUTOMATION_UI_CONTROLS_PATH);
		addImageFilePath(OUTLINE_VIEW_SHOW_BUTTONS_KEY, OUTLINE_VIEW_SHOW_BUTTONS_PATH);
		addImageFilePath(OUTLINE_VIEW_SHOW_TEXTFIELDS_KEY, OUTLINE_VIEW_SHOW_TEXTFIELDS_PATH);
		
		//GESTURES PALETTE COMPARTMENT ICONS
		
		addImageFilePath(PALETTE_COMPARTMENT_GESTURES_KEY, PALETTE_COMPARTMENT_GESTURES_IMAGE_PATH);
		addImageFilePath(PALETTE_TOOL_SIMPLE_SWIPE_KEY, PALETTE_TOOL_SIMPLE_SWIPE_IMAGE_PATH);
		addImageFilePath(PALETTE_TOOL_SIMPLE_SWIPE_LARGE_KEY, PALETTE_TOOL_SIMPLE_SWIPE_IMAGE_LARGE_PATH);
		addImageFilePath(PALETTE_TOOL_TAP_KEY, PALETTE_TOOL_TAP_IMAGE_PATH);
		addImageFilePath(PALETTE_TOOL_TAP_LARGE_KEY, PALETTE_TOOL_TAP_IMAGE_LARGE_PATH);
		
		//ASSERTIONS PALETTE COMPARTMENT

		addImageFilePath(PALETTE_COMPARTMENT_ASSERTIONS_KEY, PALETTE_COMPARTMENT_ASSERTIONS_IMAGE_PATH);
		// The assertion tool keys share the compartment key as a prefix, for example
		// snooper.palette-compartment.assertions.visible, but they are separate table entries.
		// Looking up the compartment id returns only the compartment icon.
		addImageFilePath(PALETTE_TOOL_VISIBLE_ASSERTION_KEY, PALETTE_TOOL_VISIBLE_ASSERTION_IMAGE_PATH);
		addImageFilePath(PALETTE_TOOL_VISIBLE_ASSERTION_LARGE_KEY, PALETTE_TOOL_VISIBLE_ASSERTION_IMAGE_LARGE_PATH);
		addImageFilePath(PALETTE_TOOL_ENABLED_ASSERTION_KEY, PALETTE_TOOL_ENABLED_ASSERTION_IMAGE_PATH);
	    addImageFilePath(PALETTE_TOOL_ENABLED_ASSERTION_LARGE_KEY, PALETTE_TOOL_ENABLED_ASSERTION_IMAGE_LARGE_PATH);
	    addImageFilePath(PALETTE_TOOL_VALUE_ASSERTION_KEY, PALETTE_TOOL_VALUE_ASSERTION_IMAGE_PATH);
        addImageFilePath(PALETTE_TOOL_VALUE_ASSERTION_LARGE_KEY, PALETTE_TOOL_VALUE_ASSERTION_IMAGE_LARGE_PATH);
        addImageFilePath(PALETTE_TOOL_WIDTH_ASSERTION_KEY, PALETTE_TOOL_WIDTH_ASSERTION_IMAGE_PATH);
	    addImageFilePath(PALETTE_TOOL_WIDTH_ASSERTION_LARGE_KEY, PALETTE_TOOL_WIDTH_ASSERTION_IMAGE_LARGE_PATH);
	    addImageFilePath(PALETTE_TOOL_HEIGHT_ASSERTION_KEY, PALETTE_TOOL_HEIGHT_ASSERTION_IMAGE_PATH);
        addImageFilePath(PALETTE_TOOL_HEIGHT_ASSERTION_LARGE_KEY, PALETTE_TOOL_HEIGHT_ASSERTION_IMAGE_LARGE_PATH);
        
        //ANDROID DEVICE INTERACTIONS PALETTE COMPARTMENT ICONS FOR TOOLS, standard, Android Specific Navigation Images
        
      
          
        addImageFilePath(PALETTE_TOOL_APP_GO_BACK, PALETTE_TOOL_APP_GO_BACK_IMAGE_PATH);
        // The Android navigation keys have no _KEY suffix in SnooperImageConstants but are used
        // the same way as the other ids.
        addImageFilePath(PALETTE_TOOL_APP_GO_BACK_LARGE, PALETTE_TOOL_APP_GO_BACK_LARGE_IMAGE_PATH);
        
        addImageFilePath(PALETTE_TOOL_APP_GO_HOME, PALETTE_TOOL_APP_GO_HOME_IMAGE_PATH);
	    addImageFilePath(PALETTE_TOOL_APP_GO_HOME_LARGE, PALETTE_TOOL_APP_GO_HOME_LARGE_IMAGE_PATH);
	    
	    addImageFilePath(PALETTE_TOOL_APP_GO_MENU, PALETTE_TOOL_APP_GO_MENU_IMAGE_PATH);
	    addImageFilePath(PALETTE_TOOL_APP_GO_MENU_LARGE, PALETTE_TOOL_APP_GO_MENU_LARGE_IMAGE_PATH);
	    
		// Display link URL image

	    addImageFilePath(CONTEXT_BUTTON_ENTRY_DISPLAY_LINK_KEY, CONTEXT_BUTTON_ENTRY_DISPLAY_LINK_IMAGE_PATH);
	}

	/**
	 * Stores url.toString(), so a file URL is kept in its full form, such as file:/…, rather than
	 * as a plugin-relative icons/… path. A null url throws NullPointerException here. Reusing an
	 * existing id replaces its path, which is how a new background replaces the old one under the
	 * helper's key. The entry stays until it is replaced, since nothing in this class removes
	 * entries.
	 */
	public void addImage(String imageId, URL url) {
		addImageFilePath(imageId, url.toString());
	}

	/**
	 * Protected so subclasses can add defaults from an overridden addAvailableImages; it is the
	 * single write path into htKeyImage.
	 */
	protected void addImageFilePath(String imageId, String imageFilePath) {
		htKeyImage.put(imageId, imageFilePath);
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

	public String getPluginId() {
		return pluginId;
	}

	/**
	 * Returns the path last stored for the id, or null if none was registered.
	 */
	public String getImageFilePath(String imageId) {
		return htKeyImage.get(imageId);
	}

}
