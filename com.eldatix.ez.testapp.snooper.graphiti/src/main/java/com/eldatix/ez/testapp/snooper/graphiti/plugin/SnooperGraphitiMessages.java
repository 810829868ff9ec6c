/*
 * Holds the plug-in's user-facing strings as public static String fields. Eclipse NLS fills these
 * when the class is first initialised, from the properties bundle named by BUNDLE_NAME, matching
 * each field to the key with the same name. Callers read the fields directly and format them
 * themselves where needed.
 */
package com.eldatix.ez.testapp.snooper.graphiti.plugin;

import org.eclipse.osgi.util.NLS;

public class SnooperGraphitiMessages extends NLS {
	
	/**
	 * This dotted name resolves to SnooperGraphitiMessages.properties in this package.
	 * Locale-specific variants of that file are tried before the base file. Because the field is
	 * private and final, NLS does not treat it as a message field.
	 */
	private static final String BUNDLE_NAME = "com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages";

	/**
	 * Each field's name is its key in the properties file, and case counts. Renaming a field
	 * without renaming its key leaves NLS's missing-message placeholder in place of the text.
	 */
	public static String BaseSnooperEditPart_ElementNameTemplate;
	public static String BaseSnooperEditPart_ElementIdTemplate;
	/**
	 * A field with no key in the bundle gets placeholder text naming the key rather than null, so
	 * a missing entry shows up in the UI instead of causing a NullPointerException.
	 */
	public static String BaseSnooperEditPart_MissingModelRepresentation;

	/**
	 * Properties keys with no matching field here are ignored. Adding a string needs both a key in
	 * the file and a field declared here.
	 */
	public static String DiagramTreeEditPart_ActiveApplicationWindow;
	public static String DiagramTreeEditPart_MainApplicationWindow;
	
	public static String DomainFeatureFactory_SetOrientationToPortrait_Description;
	public static String DomainFeatureFactory_SetOrientationToPortrait_Name;

	/**
	 * The order and grouping of fields mean nothing to NLS, which matches by name alone, so a new
	 * field can go anywhere among these declarations.
	 */
	public static String GenericUIAElementSection_ActiveWindowArtificialName;
	public static String GenericUIAElementSection_EnabledLabel;
	public static String GenericUIAElementSection_HeightLabel;
	public static String GenericUIAElementSection_HorizontalOffsetLabel;
	public static String GenericUIAElementSection_MainAppWindowArtificialName;
	public static String GenericUIAElementSection_NameLabel;
	public static String GenericUIAElementSection_ValidLabel;
	public static String GenericUIAElementSection_ValueLabel;
	public static String GenericUIAElementSection_VerticalOffsetLabel;
	public static String GenericUIAElementSection_VisibleLabel;
	public static String GenericUIAElementSection_WidthLabel;
	public static String GenericUIAElementSection_XPathLabel;
	/**
	 * Each field holds the raw text from the file. If that text contains arguments such as {0},
	 * the caller must fill them in with NLS.bind or MessageFormat.
	 */
	public static String AllElementsFilterButtonAction_ShowAllUIControls;
	public static String AppInteractionRunnable_RefreshApplicationSubtask;
	public static String AppInteractionRunnable_InteractWithAppSubtask;
	public static String AppInteractionRunnable_InteractWithAppTask;
	public static String AppInteractionRunnable_StartRecordingSessionSubtask;
	public static String OutlineTreeLabelProvider_KeyboardWindow;
	public static String SnooperDomainFeatureFactory_Click_Name;
	public static String SnooperDomainFeatureFactory_Click_Description;
	public static String SnooperDomainFeatureFactory_KeyboardKeyPress_Description;
	public static String SnooperDomainFeatureFactory_RefreshAll_Description;
	public static String SnooperDomainFeatureFactory_RefreshAll_Name;
	public static String SnooperDomainFeatureFactory_SetOrientationToLandscape_Description;
	public static String SnooperDomainFeatureFactory_SetOrientationToLandscape_Name;
	
	/**
	 * Message fields must stay public, static and non-final; NLS only assigns fields of that
	 * shape, so a final field would be skipped and keep its declared value.
	 */
	public static String SnooperFeatureProvider_CreateAlertFeature;
	public static String SnooperFeatureProvider_CreateButtonFeatureName;
	public static String SnooperFeatureProvider_CreateCollectionViewEntryFeature;
	public static String SnooperFeatureProvider_CreateCollectionViewFeature;
	public static String SnooperFeatureProvider_CreateContainer;
	public static String SnooperFeatureProvider_CreateHeuristicElement;
	public static String SnooperFeatureProvider_CreateImageFeatureName;
	public static String SnooperFeatureProvider_CreateKeyboardFeatureName;
	public static String SnooperFeatureProvider_CreateKeyFeatureName;
	public static String SnooperFeatureProvider_CreateLabelFeatureName;
	public static String SnooperFeatureProvider_CreateNavigationBarFeature;
	public static String SnooperFeatureProvider_CreateScrollViewFeatureName;
	public static String SnooperFeatureProvider_CreateSearchBarFeature;
	public static String SnooperFeatureProvider_CreateSecureTextFieldFeature;
	public static String SnooperFeatureProvider_CreateStatusBarFeatureName;
	public static String SnooperFeatureProvider_CreateSwitchFeature;
	public static String SnooperFeatureProvider_CreateTabbedBarFeatureName;
	public static String SnooperFeatureProvider_CreateTextFieldFeatureName;
	public static String SnooperFeatureProvider_CreateTextViewFeatureName;
	public static String SnooperFeatureProvider_CreateToolbarFeatureName;
	public static String SnooperFeatureProvider_CreateTableViewFeature;
	public static String SnooperFeatureProvider_CreateTableCellFeature;
	public static String SnooperFeatureProvider_CreateTableGroupFeature;
	public static String SnooperFeatureProvider_CreatePager;
	public static String SnooperFeatureProvider_CreateRadioButton;
	public static String SnooperFeatureProvider_CreateRatingBar;
	public static String SnooperFeatureProvider_CreatePickerFeature;
	public static String SnooperFeatureProvider_CreateSpinnerFeature;
	public static String SnooperFeatureProvider_CreatePickerWheelWithFiniteValuesFeature;
	public static String SnooperFeatureProvider_CreatePickerWheelWithRangedValuesFeature;
	public static String SnooperFeatureProvider_CreateWindowFeatureName;
	public static String SnooperFeatureProvider_HorizontalScrollView;
	public static String SnooperFeatureProvider_CreateWebView;
	public static String SnooperFeatureProvider_CreateLink;
	public static String SnooperFeatureProvider_CreateNumberPicker;
	
	public static String UIAElementWithRangedValuesPropertySection_ValueLabel;
	
	public static String UIAPickerWheelWithFiniteValuesPropertySection_OriginalValueLabel;
	
	/**
	 * Underscores and case in these names are part of the key. For example,
	 * SnooperDomainFeatureFactory_Scroll_Up_Name needs exactly that key in the file.
	 */
	public static String ScrollFeaturesContainer_Name;
	public static String ScrollFeaturesContainer_Description;
	public static String SnooperDomainFeatureFactory_Scroll_Up_Name;
	public static String SnooperDomainFeatureFactory_Scroll_Up_Description;
	public static String SnooperDomainFeatureFactory_Scroll_Down_Name;
	public static String SnooperDomainFeatureFactory_Scroll_Down_Description;

	public static String OutlineTreeLabelProvider_PickerWheelWindow;
	public static String TapFeaturesContainer_Name;
	public static String TapFeaturesContainer_Description;
	/**
	 * The text is read once, for the default locale in effect when the class initialises; changing
	 * the locale later doesn't reload these fields.
	 */
	public static String TestedAppWrapper_CannotChangeScreenOrientation_StatusMessage;
	public static String SnooperDomainFeatureFactory_Single_Tap_Name;
	public static String SnooperDomainFeatureFactory_Single_Tap_Description;
	public static String SnooperDomainFeatureFactory_Double_Tap_Name;
	public static String SnooperDomainFeatureFactory_Double_Tap_Description;
	public static String SetControlsVisibilityAction_Tooltip;
	public static String SetTextFieldValueInteraction_KeyboardNotAvailable;
	public static String AppInteractionRunnable_InteractionCancelled;
	public static String FilterButtonsAction_ShowOnlyButtons;
	public static String FlattenControlsAction_OnlyAutomationControlsVisible_ToolbarAction;
	public static String InteractionExecutor_InteractionFailed_MessageTitle;

	public static String SnooperPaletteBuilder_CommonActionsCompartmentName;

	public static String SnooperPaletteBuilder_AndroidDeviceActionsCompartmentName;

	public static String SnooperPaletteBuilder_GesturesCompartmentName;

	public static String SnooperPaletteBuilder_AssertionsCompartmentName;

	public static String VisibleAssertionToolEntry_Label;

	public static String VisibleAssertionToolEntry_Description;

	public static String ValueAssertionToolEntry_Description;

	public static String ValueAssertionToolEntry_Label;

	public static String EnabledAssertionToolEntry_Description;

	public static String EnabledAssertionToolEntry_Label;

	public static String WidthAssertionToolEntry_Description;

	public static String WidthAssertionToolEntry_Label;

	public static String HeightAssertionToolEntry_Description;
	public static String HeightAssertionToolEntry_Label;
	public static String RecordingVisibleAssertInMementoView_ProgressDialogMessage;
	public static String RecordingEnabledAssertInMementoView_ProgressDialogMessage;
	public static String RecordingValueAssertInMementoView_ProgressDialogMessage;
	public static String RecordingWidthAssertInMementoView_ProgressDialogMessage;
	public static String RecordingHeightAssertInMementoView_ProgressDialogMessage;
	public static String SnooperDomainFeatureFactory_Disable_Auto_Refresh_Name;
	public static String SnooperDomainFeatureFactory_Disable_Auto_Refresh_Description;
	public static String SnooperDomainFeatureFactory_Enable_Auto_Refresh_Description;
	public static String SnooperDomainFeatureFactory_Enable_Auto_Refresh_Name;
	public static String SnooperDomainFeatureFactory_Go_Back_Description;
	public static String SnooperDomainFeatureFactory_Go_Back_Name;
	public static String SnooperDomainFeatureFactory_Press_Home_Description;
	public static String SnooperDomainFeatureFactory_Press_Home_Name;
	public static String SnooperDomainFeatureFactory_Press_Menu_Description;
	public static String SnooperDomainFeatureFactory_Press_Menu_Name;
	public static String MessageDisplayer_No_Label;
	public static String MessageDisplayer_Yes_Label;
	public static String SimpleSwipeToolEntry_Description;
	public static String SimpleSwipeToolEntry_Label;
	public static String TapToolEntry_Description;
	public static String TapToolEntry_Label;
	public static String GestureProcessor_CreateGestureTaskName;
	public static String RefreshApplicationRunnable_Synchronize_Message;
	public static String SnooperEditorBackendProcessStateChangeReporter_BackendStoppedMessageTitle;
	public static String SnooperEditorBackendProcessStateChangeReporter_BackendStoppedMessage;
	public static String DisplayLinkUrlFeature_MessageTitle;
	public static String DisplayLinkUrlFeature_Name;
	public static String DisplayLinkUrlFeature_Description;
	public static String DisplayLinkUrlFeature_Message;
	
	/**
	 * This is the one field without an underscore-separated prefix. NLS doesn't require a prefix,
	 * because it only compares the full key text.
	 */
	public static String SnooperEditorToolTipText;
	
	/**
	 * Declare new fields without an initializer. An initializer placed before the static block is
	 * overwritten when the messages load, and one placed after it would run later and replace the
	 * loaded text.
	 */
	public static String SetValueInteraction_SetNumberPickerValueFailed;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, SnooperGraphitiMessages.class);
	}

	/**
	 * The private constructor blocks instances, since only the static fields are used. Reading any
	 * field first triggers class initialisation, and with it the static block that loads the
	 * bundle.
	 */
	private SnooperGraphitiMessages() {
	}
}
