/*
 * Base for gesture helpers that perform a gesture on one UI element and then append matching
 * commands to a recording session. Subclasses build a UI control through the page-objects factory,
 * locating the element with the session's find-by factory, and pass their commands to
 * recordGesture. getControlVariableName asks the injected provider for the name that the recorded
 * commands refer to.
 */
package com.eldatix.ez.testapp.snooper.recording.session.gestures;

import com.eldatix.ez.testapp.snooper.core.webdriver.IFindByFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.recording.session.AutomationPageObjectsFactory;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.List;

public abstract class AbstractGestureSupport {

	protected final DrawableElement element;

	protected final AutomationPageObjectsFactory pageObjectsFactory;
	private final SnooperRecordingSession recordingSession;
	private final ControlVariableNameProvider controlVariableNameProvider;

	public AbstractGestureSupport(DrawableElement element, 
			AutomationPageObjectsFactory automationPageObjectsFactory, 
			ControlVariableNameProvider controlVariableNameProvider,
			SnooperRecordingSession recordingSession) {
		this.element = element;
		this.pageObjectsFactory = automationPageObjectsFactory;
		this.recordingSession = recordingSession;
		this.controlVariableNameProvider = controlVariableNameProvider;
	}
	
	/**
	 * Adds the commands to the session one at a time, in list order; an empty list records
	 * nothing.
	 */
	protected void recordGesture(List<SnooperRecordingCommand> recordedCommands) {
		for (SnooperRecordingCommand command : recordedCommands) {
			recordingSession.addCommand(command);
		}
	}

	protected String getControlVariableName() {
		return controlVariableNameProvider.getControlVariableName(element);
	}
	
	protected IFindByFactory getFindByFactory() {
		return recordingSession.getFindByFactory();
	}

	/**
	 * Supplies the variable name that recorded commands use for an element; the caller passes in
	 * the implementation.
	 */
	public static interface ControlVariableNameProvider {
		String getControlVariableName(DrawableElement element);
	}
}
