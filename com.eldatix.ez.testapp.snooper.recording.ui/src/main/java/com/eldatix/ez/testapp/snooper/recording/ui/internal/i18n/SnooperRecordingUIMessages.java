/*
 * Holds the plug-in's translatable UI strings as public static fields that Eclipse NLS fills from
 * a properties bundle when the class loads. Each field name is the key looked up in that bundle,
 * so a renamed field needs its key renamed too. The texts cover the recording view actions, the
 * clear-confirmation dialog, the create-test wizard page and its validation messages, and progress
 * subtask names.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n;

import org.eclipse.osgi.util.NLS;

public class SnooperRecordingUIMessages extends NLS {
    /**
     * Fully qualified base name of the properties bundle; it must match the package and class name
     * so that NLS can locate the file.
     */
    private static final String BUNDLE_NAME = "com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages"; //$NON-NLS-1$

    public static String SnooperRecordingView_ClearActionName;

    public static String ClearRecordingCommandsHandler_ClrearRecordedInteractions_Question;
    public static String ClearRecordingCommandsHandler_ClrearRecordedInteractions_Title;
    public static String SnooperRecordingView_CopyActionName;

	public static String CreateTestWizardPage_Title;
	public static String CreateTestWizardPage_Description;

	public static String CreateTestWizardPage_JavaClassLabel;
	public static String CreateTestWizardPage_BrowseJavaClassButtonText;

	public static String CreateTestWizardPage_MethodNameLabel;

	public static String CreateTestWizardPagePresenter_TypeNameEmpty;
	public static String CreateTestWizardPagePresenter_TypeNameDiscouraged;
	public static String CreateTestWizardPagePresenter_TypeNameNotValid;
	public static String CreateTestWizardPagePresenter_MethodAlreadyExists;

	public static String CreateTestWizardPagePresenter_MethodNameEmpty;
	public static String CreateTestWizardPagePresenter_MethodNameInvalid;

	public static String CreateTestWizardPresenter_CreateTestMethodTaskName;

	public static String SaveCompilationUnitCommand_SubTaskName;
	public static String StartEditingCompilationUnitCommand_SubTaskName;
	public static String CreateTypeCommand_SubTaskName;
	public static String CreatePackageCommand_SubTaskName;
	public static String CreateMethodCommand_SubTaskName;
	public static String FormatCompilationUnitCodeCommand_SubTaskName;

	public static String SnooperRecordingView_CreateTestMethod;
	static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, SnooperRecordingUIMessages.class);
    }

    /**
     * The private constructor prevents instantiation, because the class only holds static message
     * fields.
     */
    private SnooperRecordingUIMessages() {}
}
