/*
 * Wizard page for the new test. It reuses the standard new-class page's container, package and
 * type-name controls and adds a browse button and a method-name field. init places the page using
 * the initial selection, and createControl lays the controls out in a four-column grid. Validation
 * merges the inherited statuses with the presenter's checks of the type name and method name,
 * while browsing for a class is delegated to the shared presenter.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards;

import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.wizards.NewClassWizardPage;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class CreateTestWizardPage extends NewClassWizardPage implements ICreateTestWizardView {

	/**
	 * Field key passed to handleFieldChanged whenever the method-name text changes.
	 */
	private static final String METHOD_NAME = CreateTestWizardPage.class.getName() + ".methodName";

	private final LabelTextField methodNameField;
	private final CreateTestWizardPresenter presenter;
	private IJavaElement initiallySelectedJavaElement;

	public CreateTestWizardPage(CreateTestWizardPresenter presenter) {

		super();
		setTitle(SnooperRecordingUIMessages.CreateTestWizardPage_Title);
		setDescription(SnooperRecordingUIMessages.CreateTestWizardPage_Description);
		// The field object exists from construction; its widgets are only created later, in
		// createMethodControls.
		methodNameField = new LabelTextField(methodNameConfiguration(), methodNameBehavior());
		this.presenter = presenter;
	}

	@Override
	public void init(IStructuredSelection selection) {

		// The inherited init runs first and fills the container and package from the selection;
		// the location config may then replace both with the test source root and package.
		super.init(selection);
		this.initiallySelectedJavaElement = getInitialJavaElement(selection);
		CreateTestWizardLocationConfig locConf = new CreateTestWizardLocationConfig(this,
				this.initiallySelectedJavaElement);
		try {
			// Root before package, since both resolve the same test root; a JavaModelException is
			// logged and leaves whatever the inherited init set.
			locConf.setCreateTestPackageRoot();
			locConf.setCreateTestPackage();
		} catch (JavaModelException e) {
			this.presenter.logError(e);
		}
	}

	@Override
	public void createControl(Composite parent) {

		initializeDialogUnits(parent);

		Composite containerComposite = createContainerComposite(parent);
		createContainerControls(containerComposite, getColumnsCount());
		createPackageControls(containerComposite, getColumnsCount());

		// The type name spans one column less than the grid, so the browse button takes the last
		// column of the same row.
		createTypeNameControls(containerComposite, getColumnsCount() - 1);
		createBrowseJavaClassButton(containerComposite);

		createMethodControls(containerComposite);

		this.setControl(containerComposite);
		Dialog.applyDialogFont(containerComposite);
		// The presenter initialises the controls only after all of them exist and the composite is
		// set as the page control.
		this.presenter.initControls(initiallySelectedJavaElement);
	}

	@Override
	public String getMethodName() {

		return methodNameField.getTextValue();
	}

	@Override
	protected void setFocus() {

		// When a type name is already filled in, focus starts in the method-name field instead of
		// the inherited default.
		if (!getTypeName().isEmpty())
			methodNameField.setFocus();
		else
			super.setFocus();
	}

	private void createBrowseJavaClassButton(Composite containerComposite) {

		Button button = new Button(containerComposite, SWT.PUSH);
		button.setText(SnooperRecordingUIMessages.CreateTestWizardPage_BrowseJavaClassButtonText);
		button.setLayoutData(gridDataForButton(button, 1));
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				CreateTestWizardPage.this.presenter.chooseImplementationClass();
			}
		});
	}

	private GridData gridDataForButton(Button button, int span) {

		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = false;
		gd.horizontalSpan = span;
		return gd;
	}

	private Composite createContainerComposite(Composite parent) {

		Composite containerComposite = new Composite(parent, SWT.NONE);
		containerComposite.setFont(parent.getFont());
		GridLayout layout = new GridLayout();
		layout.numColumns = getColumnsCount();
		containerComposite.setLayout(layout);
		return containerComposite;
	}

	private int getColumnsCount() {

		return 4;
	}

	private void createMethodControls(Composite containerComposite) {

		methodNameField.createControl(containerComposite);
		methodNameField.fitIntoGridLayout(getColumnsCount());
	}

	private LabelTextField.ILabelTextBehavior methodNameBehavior() {

		return new LabelTextField.ILabelTextBehavior() {

			@Override
			public void textModified(ModifyEvent e) {

				handleFieldChanged(METHOD_NAME);

			}

		};
	}

	private LabelTextField.ILabelTextConfiguration methodNameConfiguration() {

		return new LabelTextField.ILabelTextConfiguration() {

			@Override
			public String getLabelText() {

				return SnooperRecordingUIMessages.CreateTestWizardPage_MethodNameLabel;
			}

		};
	}

	@Override
	protected IStatus typeNameChanged() {

		// Overrides the inherited type-name check, so the presenter's validation decides the type
		// name status.
		return this.presenter.validateTypeName(getTypeName());
	}

	@Override
	protected void handleFieldChanged(String fieldName) {

		super.handleFieldChanged(fieldName);

		// The status array is rebuilt on every field change from the inherited statuses that
		// super.handleFieldChanged has just updated, plus a fresh method-name check; updateStatus
		// then shows the most severe of them.
		IStatus[] status = new IStatus[] { fContainerStatus, fPackageStatus, fTypeNameStatus, fModifierStatus,
				fSuperClassStatus, fSuperInterfacesStatus, this.presenter.validateMethodName(getMethodName()), };

		updateStatus(status);

	}

	@Override
	public IRunnableContext getRunnableContext() {

		// Long operations of the page run in the wizard's container, which provides the progress
		// monitor the wizard requested.
		return getWizard().getContainer();
	}

}
