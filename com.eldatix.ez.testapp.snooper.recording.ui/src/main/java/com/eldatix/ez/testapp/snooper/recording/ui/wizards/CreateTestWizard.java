/*
 * Single-page wizard that turns a list of recorded commands into a test method. The presenter
 * built from the application path is shared with the page it creates. On finish, the presenter
 * writes the method using the stored environment and commands; a CoreException is logged and
 * returns false, which keeps the wizard open.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.wizards;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.PlatformUI;

public class CreateTestWizard extends Wizard {

	private final CreateTestWizardPresenter presenter;

	private final List<SnooperRecordingCommand> recordedCommands;

	private final TestAppEnvironment env;

	public CreateTestWizard(TestAppEnvironment env, List<SnooperRecordingCommand> recordedCommands,
			String applicationPath) {

		super();
		this.env = env;
		setNeedsProgressMonitor(true);
		this.recordedCommands = recordedCommands;
		this.presenter = new CreateTestWizardPresenter(applicationPath);
	}

	@Override
	public void addPages() {

		addPage(createWizardPage());
	}

	private CreateTestWizardPage createWizardPage() {

		CreateTestWizardPage page = new CreateTestWizardPage(presenter);
		this.presenter.setWizardPage(page);
		page.init(getProjectExplorerSelection());
		return page;
	}

	@Override
	public boolean performFinish() {

		try {

			return presenter.createTestMethod(env, recordedCommands);

		} catch (CoreException e) {

			presenter.logError(e);

		}

		return false;
	}

	private IStructuredSelection getProjectExplorerSelection() {

		// Reads the current selection of the Project Explorer view by its id, whichever part is
		// active, to seed the page's initial location.
		return (IStructuredSelection) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService()
				.getSelection("org.eclipse.ui.navigator.ProjectExplorer");
	}
}
