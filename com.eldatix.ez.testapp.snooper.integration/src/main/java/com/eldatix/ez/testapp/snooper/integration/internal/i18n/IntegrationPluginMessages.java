package com.eldatix.ez.testapp.snooper.integration.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds the integration plug-in's localized strings. NLS fills each public static String field from
 * the properties bundle named by BUNDLE_NAME, matching by field name, when the class is first loaded.
 */
public class IntegrationPluginMessages extends NLS {

	/**
	 * Names the properties file in this package, IntegrationPluginMessages.properties plus its
	 * locale variants, that NLS reads.
	 */
	private static final String BUNDLE_NAME = "com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages"; //$NON-NLS-1$

	/**
	 * Each field needs a key of exactly the same name in the bundle. NLS fills a field that has no
	 * key with a missing-message text, so renaming a field means renaming its key too.
	 */
	public static String InitializationJobName;
	public static String StopJobName;

	/**
	 * These fields are not final because NLS assigns them by reflection; they stay null until the
	 * class's static block has run.
	 */
	public static String StartSnooperRuntimeRunnable_StartingSnooperTask;
	public static String StartSnooperRuntimeRunnable_StartingTestingServerSubtask;
	public static String StartSnooperRuntimeRunnable_StartSimulatorSubtask;
	public static String StartSnooperRuntimeRunnable_StartSnooperRuntimeRunnable_StartRealDeviceSubtask;
	public static String StartSnooperRuntimeRunnable_StartWebApplicationSubtask;
	public static String StartSnooperRuntimeRunnable_RetrievingAppDataSubtask;
	public static String StartSnooperRuntimeRunnable_CancelSnooperSubtask;

	/**
	 * The group prefix before the underscore is part of each key and must match the bundle.
	 */
	public static String SnoopMobileAppMessageDisplayer_DIALOG_TITLE;
	public static String SnoopMobileAppMessageDisplayer_DIALOG_MESSAGE;
	public static String SnoopMobileAppMessageDisplayer_YES_ANSWER;
	public static String SnoopMobileAppMessageDisplayer_NO_ANSWER;
	public static String SnoopMobileAppMessageDisplayer_OK_ANSWER;
	public static String SnoopMobileAppMessageDisplayer_SNOOPER_CANT_START_MESSAGE_TITLE;
	public static String SnoopMobileAppMessageDisplayer_SNOOPER_CANT_START_MESSAGE;
	public static String SnoopMobileAppMessageDisplayer_LOGFILE_MISSING_MESSAGE;
	public static String SnoopMobileAppMessageDisplayer_ELDATIX_PERSPECTIVE_DIALOG_TITLE;
	public static String SnoopMobileAppMessageDisplayer_ELDATIX_PERSPECTIVE_DIALOG_MESSAGE;
	public static String SnoopMobileAppMessageDisplayer_DISABLE_HOST_GPU_TITLE;
	public static String SnoopMobileAppMessageDisplayer_DISABLE_HOST_GPU_MESSAGE;

	public static String SnooperPreconditionsNotMetReporter_DialogTitle;

	public static String SnoopWebApplicationMenuData_Title;
	public static String SnoopWebApplicationMenuData_URLLabel;
	public static String SnoopWebApplicationMenuData_PlatformLabel;

	public static String PreconditionStatusToIStatusAdapter_SnooperCannotStartDueToPreconditionsNotMet_Message;
	public static String PreconditionStatusToIStatusAdapter_LicenseFileNotFond;
	public static String PreconditionStatusToIStatusAdapter_LicenseFileCouldNotBeLoaded;
	public static String PreconditionStatusToIStatusAdapter_DuplicateSimulator;
	public static String PreconditionStatusToIStatusAdapter_NoSimulator;
	public static String PreconditionStatusToIStatusAdapter_InvalidLicense;
	public static String PreconditionStatusToIStatusAdapter_LicenseCorrupted;
	public static String PreconditionStatusToIStatusAdapter_LicenseExpired;
	public static String PreconditionStatusToIStatusAdapter_LicensePremitsFutureUse;
	public static String PreconditionStatusToIStatusAdapter_LicenseNotPurchased;
	public static String PreconditionStatusToIStatusAdapter_TrialUsageNotPermited;
	public static String PreconditionStatusToIStatusAdapter_InternalError;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, IntegrationPluginMessages.class);
	}

	/**
	 * The class carries only static fields, so no instance is made.
	 */
	private IntegrationPluginMessages() {
	}
}
