/*
 * Drives a wizard page that turns recorded commands into a JUnit-style test method in a chosen
 * Java type. It fills the page from a selection or a class browser and validates the type and
 * method names, returning IStatus values for the page to show. On finish, createTestMethod builds
 * the method body, queues the artifact-creation commands in a CommandsExecutor and runs them
 * through the view's runnable context. All reads of the project, package and names go through the
 * view, so setWizardPage must be called before any other method that touches it.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.CommandsExecutor;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.SnooperRecordingUIPlugin;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.i18n.SnooperRecordingUIMessages;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.ArtifactsConfiguration;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.JavaConventionsValidator;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.JavaModelInspector;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.JavaSourceTypeBrowser;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.impl.commands.CreateArtifactCommandFactory;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.openqa.selenium.remote.RemoteWebDriver;

public class CreateTestWizardPresenter {

	/**
	 * Never null-checked; it stays null until setWizardPage runs.
	 */
	private ICreateTestWizardView view;
	private final String applicationPath;

	public CreateTestWizardPresenter(String applicationPath) {
		this.applicationPath = applicationPath;
	}

	public void setWizardPage(ICreateTestWizardView view) {
		this.view = view;
	}

	public void initControls(IJavaElement initiallySelectedJavaElement) {
		// Only a compilation unit pre-fills the type name, using its first declared type; other
		// element kinds leave the page unchanged.
		if (initiallySelectedJavaElement instanceof ICompilationUnit) {
			view.setTypeName(getTypeName((ICompilationUnit) initiallySelectedJavaElement), true);
		}
	}

	public void chooseImplementationClass() {
		IType selectedClass = browseForClass();
		if (selectedClass == null) {
			return;
		}

		// In the Java model, a package fragment's parent is its package fragment root, so the cast
		// gives the source folder that holds the chosen class.
		IPackageFragmentRoot packageParent = (IPackageFragmentRoot) selectedClass.getPackageFragment().getParent();
		view.setPackageFragmentRoot(packageParent, true);

		view.setPackageFragment(selectedClass.getPackageFragment(), true);

		view.setTypeName(selectedClass.getElementName(), true);
	}

	public IStatus validateTypeName(String typeName) {
		if (typeName.length() == 0) {
			return createErrorStatus(SnooperRecordingUIMessages.CreateTestWizardPagePresenter_TypeNameEmpty);
		} else {
			IStatus validationStatus = javaConventionsValidator().validateJavaTypeName(typeName, view.getJavaProject());
			// Convention errors and warnings are rewrapped with this page's own message text,
			// while any other severity is returned unchanged.
			if (validationStatus.getSeverity() == IStatus.ERROR) {
				return createErrorStatus(MessageFormat.format(
						SnooperRecordingUIMessages.CreateTestWizardPagePresenter_TypeNameNotValid,
						validationStatus.getMessage()));
			} else if (validationStatus.getSeverity() == IStatus.WARNING) {
				return createWarningStatus(MessageFormat.format(
						SnooperRecordingUIMessages.CreateTestWizardPagePresenter_TypeNameDiscouraged,
						validationStatus.getMessage()));
			} else {
				return validationStatus;
			}
		}
	}

	JavaConventionsValidator javaConventionsValidator() {
		return new JavaConventionsValidator();
	}

	public IStatus validateMethodName(String methodName) {
		if (methodName.length() == 0) {
			return createErrorStatus(SnooperRecordingUIMessages.CreateTestWizardPagePresenter_MethodNameEmpty);
		} else {
			// The duplicate-method check runs before the naming-convention check, so an existing
			// method is reported even if its name is otherwise valid.
			IStatus methodExistsStatus = validateMethodExists(methodName, view.getPackageFragment(),
					view.getTypeName());
			if (!methodExistsStatus.isOK()) {
				return methodExistsStatus;
			} else {
				IStatus nameValidationStatus = javaConventionsValidator().validateMethodName(methodName,
						view.getJavaProject());
				if (!nameValidationStatus.isOK())
					return createErrorStatus(MessageFormat.format(
							SnooperRecordingUIMessages.CreateTestWizardPagePresenter_MethodNameInvalid,
							nameValidationStatus.getMessage()));
			}

			return Status.OK_STATUS;
		}
	}

	private IStatus validateMethodExists(String methodName, IPackageFragment pkg, String typeName) {
		// With no package selected there is nothing to search, so the name is not treated as a
		// duplicate.
		if (pkg == null)
			return Status.OK_STATUS;

		try {
			IMethod existingMethod = javaModelInspector().findMethod(typeName,
					methodName);
			if (existingMethod == null)
				return Status.OK_STATUS;
			return createErrorStatus(MessageFormat.format(
					SnooperRecordingUIMessages.CreateTestWizardPagePresenter_MethodAlreadyExists, methodName, typeName));
		} catch (JavaModelException e) {
			// A Java model failure is logged and shown as an error, which blocks the page instead
			// of being passed on as an exception.
			logError(e);
			return createErrorStatus(e.getLocalizedMessage());
		}
	}

	/**
	 * The returned value is false when execution failed or was interrupted. Such failures are also
	 * logged.
	 */
	public boolean createTestMethod(final TestAppEnvironment env, List<SnooperRecordingCommand> recordedCommands) throws CoreException {
		ArtifactsConfiguration artifactsConfig = new ArtifactsConfiguration(env, view.getPackageFragmentRoot(), view.getPackageFragment(), applicationPath);
		// The body and the executor are built before anything runs, so the checks for the driver
		// field, getDriver and the class look at the project as it stood before generation.
		List<SnooperRecordingCommand> methodBody = createMethodBody(recordedCommands, artifactsConfig);
		final CommandsExecutor executor = buildCommandsExecutor(artifactsConfig,
				methodBody);
		try {
			// The arguments are fork = true and cancelable = false: the commands run off the UI
			// thread and the user cannot cancel them. CoreException from building the executor is
			// not caught here and reaches the caller.
			view.getRunnableContext().run(true, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						executor.execute(monitor);
					} catch (CommandExecutionException e) {
						// IRunnableWithProgress.run may throw only InvocationTargetException or
						// InterruptedException, so the command failure is wrapped and then
						// unwrapped by the catch below.
						throw new InvocationTargetException(e);
					}
				}
			});
		}
		catch (InvocationTargetException e) {
			logError(e);
			return false;
		}
		catch (InterruptedException e) {
			logError(e);
			return false;
		}

		return true;
	}

	private CommandsExecutor buildCommandsExecutor(
			ArtifactsConfiguration artifactsConfig, List<SnooperRecordingCommand> methodBody)
					throws CoreException, JavaModelException {
		CreateArtifactCommandFactory commandsFactory = createCreateArtifactCommandFactory(artifactsConfig);
		final CommandsExecutor executor = createCommandsExecutor();		
		// Commands are queued in this sequence: package, type, start editing, imports, test
		// method, optional getDriver helper, format, save, open editor.
		executor.addCommand(commandsFactory.createCreatePackageCommand());
		executor.addCommand(commandsFactory.createCreateTypeCommand(view.getTypeName()));		
		executor.addCommand(commandsFactory.createStartEditingCompilationUnitCommand());
		executor.addCommand(commandsFactory.createAddRequiredImportsCommand(view.getPackageFragment(), view.getTypeName(), methodBody));
		executor.addCommand(commandsFactory.createCreateMethodCommand("@Test", "public", "void", view.getMethodName(), methodBody));
		// The helper is added only to a class that already exists and has neither a parameterless
		// getDriver nor a RemoteWebDriver field named driver.
		if (classExists(view.getTypeName()) && !hasGetWebDriverMethodInTargetType() && !hasTargetTypeWebDriverField()) {
			executor.addCommand(createCreateGetWebDriverMethodCommand(commandsFactory));	
		}
		executor.addCommand(commandsFactory.createFormatCodeCommand());
		executor.addCommand(commandsFactory.createSaveCompilationUnitCommand());
		executor.addCommand(commandsFactory.createOpenJavaEditorCommand());
		return executor;
	}

	/**
	 * Package-private and non-final, like the other factory methods here, so a same-package
	 * subclass can replace the collaborator.
	 */
	CreateArtifactCommandFactory createCreateArtifactCommandFactory(
			ArtifactsConfiguration artifactsConfig) {
		return new CreateArtifactCommandFactory(artifactsConfig);
	}

	private List<SnooperRecordingCommand> createMethodBody(List<SnooperRecordingCommand> recordedCommands, ArtifactsConfiguration artifactsConfig) throws JavaModelException {
		List<SnooperRecordingCommand> body = new LinkedList<SnooperRecordingCommand>();
		// When there is no driver field, the body starts with a local driver taken from
		// getDriver().
		if(!hasTargetTypeWebDriverField()) {
			body.add(createLocalWebDriverVariableCommand());
		}
		body.addAll(recordedCommands);
		
		return body;
	}

	private boolean hasTargetTypeWebDriverField() throws JavaModelException {
		String typeName = view.getTypeName();
		// A type that cannot be found yet counts as having the field, so a new type gets neither
		// the local driver variable nor the getDriver helper.
		if (javaModelInspector().findType(typeName) == null) {
			return true;
		} else {
			return javaModelInspector().existsFieldInType(typeName, "driver", RemoteWebDriver.class);
		}
	}

	private SnooperRecordingCommand createLocalWebDriverVariableCommand() {
		SnooperRecordingCommand command = new SnooperRecordingCommand("final RemoteWebDriver driver = getDriver();");
		// Listing the class among the command's required classes puts it in the body that the
		// required-imports command receives.
		command.getRequiredClasses().add(RemoteWebDriver.class.getName());
		return command;
	}

	CommandsExecutor createCommandsExecutor() {
		return new CommandsExecutor(SnooperRecordingUIMessages.CreateTestWizardPresenter_CreateTestMethodTaskName);
	}

	IType browseForClass() {
		return new JavaSourceTypeBrowser(view.getShell()).browse();
	}

	/**
	 * Returns the first top-level type's name, or an empty string when the unit declares no type
	 * or the model lookup fails.
	 */
	private String getTypeName(ICompilationUnit cu) {
		try {
			IType[] types = cu.getTypes();
			if (types.length == 0) {
				return "";
			}
			return types[0].getElementName();
		} catch (JavaModelException e) {
			logError(e);
			return "";
		}
	}

	private IStatus createErrorStatus(String message) {
		return createStatus(IStatus.ERROR, message);
	}

	private IStatus createWarningStatus(String message) {
		return createStatus(IStatus.WARNING, message);
	}

	private IStatus createStatus(int severity, String message) {
		return new Status(severity, "com.eldatix.ez.testapp.snooper.recording.ui", message);
	}

	void logError(Exception e) {
		SnooperRecordingUIPlugin.getDefault().logError(e);
	}

	private JavaModelInspector javaModelInspector() {
		// A new inspector is built on each call from the view's current package, so lookups follow
		// the latest package selection.
		return new JavaModelInspector(view.getPackageFragment());
	}

	public String getApplicationPath() {
		return applicationPath;
	}

	private boolean hasGetWebDriverMethodInTargetType() throws JavaModelException {
		// Only a getDriver declared without parameters counts; an overload with parameters does
		// not stop the helper from being generated.
		if (javaModelInspector().findMethodWithoutParameters(view.getTypeName(), "getDriver") != null) {
			return true;
		} else {
			return false;
		}
	}

	private boolean classExists(String typeName) throws JavaModelException {
		if (javaModelInspector().findType(typeName) != null) {
			return true;
		} else {
			return false;
		}
	}

	private ICommand createCreateGetWebDriverMethodCommand(CreateArtifactCommandFactory commandsFactory) throws CoreException {
		// The generated helper compiles but throws UnsupportedOperationException until the user
		// writes a real body; the empty first argument to the factory means the method gets no
		// annotation.
		SnooperRecordingCommand methodStatement = new SnooperRecordingCommand("\nthrow new UnsupportedOperationException(\"Please implement getDriver() method. You need this driver to access WebElements. For example, if you have an IOSDriverManager instance named 'manager' a possible implementation is 'return manager.getDriver()'\");");
		methodStatement.getRequiredClasses().add("org.openqa.selenium.remote.RemoteWebDriver");
		return commandsFactory.createCreateHelperMethodCommand("", "private", "RemoteWebDriver", "getDriver", Arrays.asList(methodStatement));
	}


}
