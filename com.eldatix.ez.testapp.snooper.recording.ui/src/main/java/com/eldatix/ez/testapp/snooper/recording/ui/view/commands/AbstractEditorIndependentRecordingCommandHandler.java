/*
 * Base for command handlers that work on the commands recorded in the snooper memento view,
 * reached through its presenter, rather than on the active editor. A platform helper made at
 * construction gives subclasses the view's presenter and its recorded commands. The handler is
 * enabled only while that list holds at least one command.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.view.commands;

import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.ui.platform.EclipsePlatformHelper;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoPresenter;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.IHandler;

public abstract class AbstractEditorIndependentRecordingCommandHandler extends AbstractHandler implements IHandler {

	protected EclipsePlatformHelper eclipsePlatformHelper;

	public AbstractEditorIndependentRecordingCommandHandler() {

		super();
		this.eclipsePlatformHelper = createEclipsePlatformHelper();
	}

	/**
	 * Called from the constructor, so an override runs before any subclass fields are initialised;
	 * it lets a subclass supply a different helper.
	 */
	protected EclipsePlatformHelper createEclipsePlatformHelper() {

		return new EclipsePlatformHelper();
	}

	protected SnooperMementoPresenter getSnooperMementoPresenter() {

		return eclipsePlatformHelper.getSnooperMementoView().getPresenter();
	}

	@Override
	public boolean isEnabled() {

		if (getRecordedCommands().size() > 0)
			return true;
		else
			return false;
	}

	protected List<SnooperRecordingCommand> getRecordedCommands() {

		return getSnooperMementoPresenter().getRecordedCommands();
	}

}
