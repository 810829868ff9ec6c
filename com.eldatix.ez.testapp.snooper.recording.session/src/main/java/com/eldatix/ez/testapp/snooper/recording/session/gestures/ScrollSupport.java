/*
 * Scrolls one element up or down and records the matching command. Each public call performs the
 * scroll on a live control first and records it only afterwards, so a scroll that throws leaves
 * nothing recorded. The direction travels as one of two string constants, and both executeScroll
 * and createScrollCommands branch on it.
 */
package com.eldatix.ez.testapp.snooper.recording.session.gestures;

import com.eldatix.ez.testapp.pageobjects.UIScrollableControl;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.AutomationPageObjectsFactory;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ScrollDownElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ScrollUpElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;

import java.util.LinkedList;
import java.util.List;

public class ScrollSupport extends AbstractGestureSupport {

	private static final String SCROLL_DIRECTION_UP = "up";
	private static final String SCROLL_DIRECTION_DOWN = "down";


	public ScrollSupport(Element element, 
			AutomationPageObjectsFactory automationPageObjectsFactory,
			ControlVariableNameProvider controlVariableNameProvider, 
			SnooperRecordingSession recordingSession) {
		super(element, automationPageObjectsFactory, controlVariableNameProvider, recordingSession);
	}

	public void up() {
		scroll(SCROLL_DIRECTION_UP);
	}

	public void down() {
		scroll(SCROLL_DIRECTION_DOWN);
	}

	private void scroll(String direction) {
		executeScroll(direction);
		recordScroll(direction);
	}

	private void executeScroll(String scrollDirection) {
		// The control built for the element is cast to UIScrollableControl, so an element whose
		// control is not scrollable fails here with a ClassCastException before anything is
		// recorded.
		UIScrollableControl scrollableControl = (UIScrollableControl) pageObjectsFactory.createUIControl(element, getFindByFactory().uniqueIdentifyingBy(element));
		if (scrollDirection.equals(SCROLL_DIRECTION_UP)) {
			scrollableControl.scrollUp();
		} else if (scrollDirection.equals(SCROLL_DIRECTION_DOWN)) {
			scrollableControl.scrollDown();
		} else {
			throw new IllegalArgumentException("Unsupported direction: " + scrollDirection);
		}
	}

	private void recordScroll(String scrollDirection) {
		recordGesture(createScrollCommands(scrollDirection));
	}

	/**
	 * Returns a one-command list for a known direction and an empty list for any other. scroll
	 * never reaches here with an unknown direction, because executeScroll throws first.
	 */
	private List<SnooperRecordingCommand> createScrollCommands(String scrollDirection) {
		List<SnooperRecordingCommand> commands = new LinkedList<SnooperRecordingCommand>();
		if (scrollDirection.equals(SCROLL_DIRECTION_UP)) {
			commands.add(new ScrollUpElementCommand(getControlVariableName()));
		} else if (scrollDirection.equals(SCROLL_DIRECTION_DOWN)) {
			commands.add(new ScrollDownElementCommand(getControlVariableName()));
		}
		return commands;
	}
}
