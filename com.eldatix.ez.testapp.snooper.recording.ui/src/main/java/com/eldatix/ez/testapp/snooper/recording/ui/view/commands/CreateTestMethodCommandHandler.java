/*
 * Handler that opens the create-test wizard in a dialog. It seeds the wizard with the recording
 * session's environment, the presenter's recorded commands and its application path. Enablement
 * comes from the base class, so the handler is available only once at least one command has been
 * recorded.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoPresenter;
import com.eldatix.ez.testapp.snooper.recording.ui.wizards.CreateTestWizard;

import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class CreateTestMethodCommandHandler extends AbstractEditorIndependentRecordingCommandHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		SnooperMementoPresenter presenter = getSnooperMementoPresenter();
		WizardDialog wizardDialog = createWizardDialog(presenter.getRecordingSession().getEnvironment(),
				getRecordedCommands(), presenter.getApplicationPath());

		// The dialog's return code, boxed, becomes the handler result; open blocks until the
		// wizard is closed.
		return wizardDialog.open();
	}

	protected WizardDialog createWizardDialog(TestAppEnvironment env, List<SnooperRecordingCommand> commands,
			String applicationPath) {

		return new WizardDialog(getShell(), new CreateTestWizard(env, commands, applicationPath));
	}

	private Shell getShell() {

		return eclipsePlatformHelper.getActiveWorkbenchWindow().getShell();
	}

}
