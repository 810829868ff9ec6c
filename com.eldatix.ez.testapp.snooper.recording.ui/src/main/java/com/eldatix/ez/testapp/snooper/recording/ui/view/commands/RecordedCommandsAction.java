/*
 * Base for view actions that operate on the commands currently selected in the presenter. Running
 * the action fetches that selection and passes it to performAction. The icon is looked up in the
 * plugin's image registry under a key that each subclass supplies.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.internal.SnooperRecordingUIPlugin;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoPresenter;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

abstract class RecordedCommandsAction extends Action {

	protected final SnooperMementoPresenter presenter;

	RecordedCommandsAction(SnooperMementoPresenter presenter, String actionName) {

		super(actionName);
		this.presenter = presenter;
	}

	@Override
	public void run() {

		performAction(getSelectedCommands());
	}

	@Override
	public ImageDescriptor getImageDescriptor() {

		// The registry yields null when nothing is registered under the key.
		return SnooperRecordingUIPlugin.getDefault().getImageRegistry().getDescriptor(getCommandIconKey());
	}

	protected List<SnooperRecordingCommand> getSelectedCommands() {

		return presenter.getSelectedCommands();
	}

	protected abstract String getCommandIconKey();

	protected abstract void performAction(List<SnooperRecordingCommand> selectedCommands);
}
