/*
 * Taps one element once or twice and records the matching command. tap runs the gesture on a
 * control built from the element first and records it afterwards, so a tap that fails is not
 * recorded. The tap count, 1 or 2, picks both the control method and the command type.
 */
package com.eldatix.ez.testapp.snooper.recording.session.gestures;

import com.eldatix.ez.testapp.pageobjects.UIControl;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.AutomationPageObjectsFactory;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.commands.DoubleTapElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.TapElementCommand;

import java.util.LinkedList;
import java.util.List;

public class TapSupport extends AbstractGestureSupport {

	public TapSupport(Element element, 
			AutomationPageObjectsFactory automationPageObjectsFactory,
			ControlVariableNameProvider controlVariableNameProvider, 
			SnooperRecordingSession recordingSession) {
		super(element, automationPageObjectsFactory, controlVariableNameProvider, recordingSession);
	}

	public void singleTap() {
		tap(1);
	}

	public void doubleTap() {
		tap(2);
	}

	private void tap(int tapsCount) {
		executeTap(tapsCount);
		recordTap(tapsCount);
	}

	private void executeTap(int tapsCount) {
		UIControl uiControl = pageObjectsFactory.createUIControl(element, getFindByFactory().uniqueIdentifyingBy(element));
		switch (tapsCount) {
			case 1:
				uiControl.tap();
				break;
			case 2:
				uiControl.doubleTap();
				break;
			// Only the private tap can pass another count; singleTap and doubleTap pass only 1 or
			// 2.
			default:
				throw new IllegalArgumentException("Unsupported taps count: " + tapsCount);
		}
	}

	private void recordTap(int tapsCount) {
		recordGesture(createTapCommands(tapsCount));
	}

	/**
	 * A count of 2 yields a single DoubleTapElementCommand rather than two tap commands; any other
	 * count gives an empty list.
	 */
	private List<SnooperRecordingCommand> createTapCommands(int tapsCount) {
		List<SnooperRecordingCommand> commands  = new LinkedList<SnooperRecordingCommand>();
		if (tapsCount == 1) {
			commands.add(new TapElementCommand(getControlVariableName())); 
		} else if (tapsCount == 2) {
			commands.add(new DoubleTapElementCommand(getControlVariableName())); 
		}
		return commands;
	}
}
