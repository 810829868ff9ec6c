/*
 * Drives the application under test through a RemoteWebDriver and records each action as a
 * command. Most public actions first run the action through page objects built from the current
 * driver, then pass a command to addCommand. addCommand keeps it in an ordered list and notifies
 * listeners, but only while the recording state is STARTED. Actions on an element also record a
 * FindElementCommand through the variable names registry, so the click or typed text can refer to
 * that element's variable name. start(driver) supplies the driver; stop drops the driver, the
 * registry contents and the listeners.
 */
package com.eldatix.ez.testapp.snooper.recording.session;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.gestures.runtime.api.GestureExecutionExeption;
import com.eldatix.ez.testapp.pageobjects.Application;
import com.eldatix.ez.testapp.pageobjects.UIControl;
import com.eldatix.ez.testapp.runtime.parsers.ByParser;
import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.core.normallizer.UnicodeNFKCNormalizer;
import com.eldatix.ez.testapp.snooper.core.webdriver.IFindByFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Key;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.recording.session.commands.AssertEnabledElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.AssertHeightElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.AssertValueElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.AssertVisibleElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.AssertWidthElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ClickElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ExecuteSwipeGestureRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.ExecuteTapGestureRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.FindElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.KeyboardKeyPressRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.NavigateBackCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.PressHomeButtonCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.PressMenuButtonCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SendKeysToElementCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SetOrientationCommand;
import com.eldatix.ez.testapp.snooper.recording.session.commands.SnooperRecordingCommand;
import com.eldatix.ez.testapp.snooper.recording.session.gestures.AbstractGestureSupport;
import com.eldatix.ez.testapp.snooper.recording.session.gestures.ScrollSupport;
import com.eldatix.ez.testapp.snooper.recording.session.gestures.TapSupport;
import com.eldatix.ez.testapp.snooper.recording.session.variables.VariableNamesRegistry;
import com.eldatix.ez.testapp.snooper.recording.session.variables.VariableNamesRegistryEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.text.translate.UnicodeUnescaper;
import org.openqa.selenium.By;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Executes user interactions on the application under test and records them as commands.
 */
public class SnooperRecordingSession {
	
	/**
	 * Each tab in typed text is replaced by these four spaces before the text is typed and
	 * recorded.
	 */
	private static final String TAB_REPLACEMENT = "    ";
	/**
	 * Kept in the order the commands were added; getRecordedCommands hands out this list itself,
	 * not a copy.
	 */
	private final List<SnooperRecordingCommand> recordedEvents = new ArrayList<SnooperRecordingCommand>();	
	/**
	 * Null until start and again after stop; page objects and assert commands take whatever value
	 * it has at the moment of the call.
	 */
	private RemoteWebDriver driver;
	
	/**
	 * Created lazily by getChangeListeners, so it stays null until a listener method is first
	 * used.
	 */
	private ArrayList<IRecordingSessionChangeListener> changeListeners;
	private final VariableNamesRegistry variableNamesRegistry;
	private enum SessionRecordingState {STARTED, STOPPED}
	
	/**
	 * Starts as STARTED, so commands are kept as soon as the session is built; it is independent
	 * of isStarted.
	 */
	private SessionRecordingState recordingState = SessionRecordingState.STARTED;
	
	/**
	 * Set only by start and stop; addCommand does not check it.
	 */
	private boolean isStarted;
	private final String applicationPath;
	private final IFindByFactory findByFactory;
	private final ScreenOrientationConverter orientationConverter;
	
	public SnooperRecordingSession(IFindByFactory findByFactory, String applicationPath) {
		super();
		this.findByFactory = findByFactory;
		this.applicationPath = applicationPath;
		// Goes through a package-private method that a subclass in this package can override; the
		// registry receives this session.
		variableNamesRegistry = createVariableNamesRegistry();
		orientationConverter = new ScreenOrientationConverter();
	}

	VariableNamesRegistry createVariableNamesRegistry() {
		return new VariableNamesRegistry(this);
	}
	
	/**
	 * The action runs before the command is added, so if navigateBack throws, no command is
	 * recorded.
	 */
	public void navigateBack() {
		createPageObjectsFactory().createApplication().navigateBack();
		addCommand(new NavigateBackCommand());		
	}

	public void pressHomeButton() {
		createPageObjectsFactory().createApplication().pressHomeButton();
		addCommand(new PressHomeButtonCommand());	
	}
	
	public void pressMenuButton() {
		createPageObjectsFactory().createApplication().pressMenuButton();
		addCommand(new PressMenuButtonCommand());	
	}

	/**
	 * Records only and performs no check now; the command captures the driver as it is at this
	 * call.
	 */
	public void assertVisibleElement(By by) {
		AssertVisibleElementCommand command = new AssertVisibleElementCommand(driver, by);
		addCommand(command);
	}

	public void sendKeys(DrawableElement element, String value) {
		UnicodeUnescaper unicodeUnescaper = new UnicodeUnescaper();
		// Example: "a\tb" becomes "a    b", then NFKC normalization is applied, and this same
		// string is both typed and recorded.
		final String noTabsString = UnicodeNFKCNormalizer.instance().toNFKCNormalizedString(value.replaceAll("\t", TAB_REPLACEMENT));  
		final UIControl uiControl = createUIControl(element);
		uiControl.setValue(noTabsString);
		SendKeysToElementCommand command = new SendKeysToElementCommand(getCallerVariableName(element), unicodeUnescaper.translate(StringEscapeUtils.escapeJava(noTabsString)));
		addCommand(command);
	}

	private UIControl createUIControl(DrawableElement element) {
		// This is the same unique locator that addFindElementCommand records, so the replayed find
		// matches the element that was acted on.
		final By by = getFindByFactory().uniqueIdentifyingBy(element);			
		return createPageObjectsFactory().createUIControl(element, by);
	}

	public void click(DrawableElement element) {
		// The click runs first, so a failed click records nothing. Building the command then records
		// a FindElementCommand, so the find precedes the click.
		UIControl uiControl = createUIControl(element);
		uiControl.click();		
		ClickElementCommand command = new ClickElementCommand(getCallerVariableName(element));
		addCommand(command);
	}

	public void setOrientation(ScreenOrientation orientation) {
		// The command is built before the switch but added only if the switch does not throw.
		SetOrientationCommand command = new SetOrientationCommand(orientation);
		setOrientation(createPageObjectsFactory().createApplication(), orientation);
		addCommand(command);	
	}

	private void setOrientation(Application app, ScreenOrientation orientation) {
		// Any orientation the converter does not report as landscape switches to portrait.
		if (orientationConverter.isLandscape(orientation)) {
			app.switchToLandscape();
		} else {
			app.switchToPortrait();
		}
	}

	public ScrollSupport scroll(Element element) {
		// The helper receives this session and a name provider; each element name it asks for also
		// records a find command.
		return new ScrollSupport(element, createPageObjectsFactory(), createVariableNameProvider(), this);		
	}
	
	public TapSupport tap(Element element) {
		return new TapSupport(element, createPageObjectsFactory(), createVariableNameProvider(), this);		
	}
	
	public void tap(String tapGestureId, File storedGesture) throws GestureExecutionExeption {
		// The command records only the gesture id; the stored file is replayed now, and if the
		// replay throws, nothing is recorded.
		ExecuteTapGestureRecordingCommand cmd = new ExecuteTapGestureRecordingCommand(tapGestureId);
		createPageObjectsFactory().createApplication().tap(storedGesture);
		addCommand(cmd);
	}
	
	public void swipe(String swipeGestureId, File storedGesture) throws GestureExecutionExeption {
		ExecuteSwipeGestureRecordingCommand cmd = new ExecuteSwipeGestureRecordingCommand(swipeGestureId);
		createPageObjectsFactory().createApplication().swipe(storedGesture);
		addCommand(cmd);
	}

	/**
	 * Has a side effect: each call records a FindElementCommand, so every click or sendKeys is
	 * preceded by its own find.
	 */
	private String getCallerVariableName(DrawableElement element) {
		addFindElementCommand(element);
		return variableNamesRegistry.get(element).getWebElementVariable().getName();
	}

	private void addFindElementCommand(DrawableElement element) {
		VariableNamesRegistryEntry varNamesRegistryEntry = variableNamesRegistry.get(element);		
		// The flag is true when the registry's variable is not yet marked as used in this session.
		// It is passed to the command as isNewAssignment, and the find always uses "driver" as its
		// source.
		boolean isNewAssignment = !varNamesRegistryEntry.getWebElementVariable().isUsedInRecordingSession();
		addCommand(new FindElementCommand(varNamesRegistryEntry.getWebElementVariable().getName(), 
				"driver", byAsString(getFindByFactory().uniqueIdentifyingBy(element)), isNewAssignment, element));		
	}

	String byAsString(By by) {
		return new ByParser(by).asEscapedString();
	}
	
	public void addCommand(SnooperRecordingCommand cmd) {
		// When recording is stopped, the command is dropped without notice, although callers have
		// already performed the action.
		if (!isRecording()) {
			return;
		}
		recordedEvents.add(cmd);
		// Listeners are called after the command is stored, in the order they were added, on the
		// caller's thread.
		fireCommandAddedEvent(cmd);
	}
	
	private void fireCommandAddedEvent(SnooperRecordingCommand cmd) {
		List<IRecordingSessionChangeListener> changeListeners = getChangeListeners();
		for (IRecordingSessionChangeListener l : changeListeners) {
			l.commandAdded(cmd);
		}
	}

	
	/**
	 * Clears the commands and the registry but keeps the listeners and the recording state.
	 */
	public void start(RemoteWebDriver driver) {
		this.driver = driver;
		recordedEvents.clear();
		variableNamesRegistry.clear();
		isStarted = true;
	}
	
	/**
	 * The recorded commands are kept for reading after stop; the listeners are removed, so they
	 * must be added again before the next start.
	 */
	public void stop() {
		this.driver = null;
		variableNamesRegistry.clear();
		isStarted = false;
		removeChangeListeners();
	}
	
	private void removeChangeListeners() {
		getChangeListeners().clear();
	}
	
	public boolean isStarted() {
		return isStarted;
	}
	
	public List<SnooperRecordingCommand> getRecordedCommands() {
		return recordedEvents;
	}
	
	public void addChangeListener(IRecordingSessionChangeListener listener) {
		getChangeListeners().add(listener);
	}

	 /**
	  * Package-private; the first call creates the list with an initial capacity of one.
	  */
	 List<IRecordingSessionChangeListener> getChangeListeners() {
		 if (changeListeners == null) {
			 changeListeners = new ArrayList<IRecordingSessionChangeListener>(1);		 
		 }
		 return changeListeners;
	}
	
	public void removeChangeListener(IRecordingSessionChangeListener listener) {
		getChangeListeners().remove(listener);
	}

	/**
	 * Only pauses addCommand; the actions themselves still run on the device.
	 */
	public void stopRecording() {
		recordingState = SessionRecordingState.STOPPED;
	}
	public boolean isRecording()  {
		if (recordingState == SessionRecordingState.STARTED) {
			return true;
		} else {
			return false;
		}
	}

	public void startRecording() {
		recordingState = SessionRecordingState.STARTED;
	}

	/**
	 * Clears the registry as well, as start does, and leaves the driver and listeners in place.
	 */
	public void clearRecordedCommands() {
		recordedEvents.clear();
		variableNamesRegistry.clear();
	}

	public String getApplicationPath() {
		return applicationPath;
	}

	public void assertValueElement(By by) {
		AssertValueElementCommand command = new AssertValueElementCommand(driver, by);
		addCommand(command);
	}

	public void assertEnabledElement(By by) {
		AssertEnabledElementCommand command = new AssertEnabledElementCommand(driver, by);
		addCommand(command);		
	}
	
	public void assertWidthElement(By by) {
		AssertWidthElementCommand command = new AssertWidthElementCommand(driver, by);
		addCommand(command);
		
	}

	public void assertHeightElement(By by) {
		AssertHeightElementCommand command = new AssertHeightElementCommand(driver, by);
		addCommand(command);
		
	}

	/*
	 * If the key has a name use this name.
	 * If not we need to simulate that behaviour by clicking on the location that
	 * is defined in the key.
	 */
	public void pressKeyboardKey(Key key) {
		final String keyName = key.getName();
		// A key with a null or empty name falls back to click, so it is recorded as a find plus a
		// click on the key element instead of a key press.
		if( keyName != null && !keyName.isEmpty()){
			createPageObjectsFactory().createKeyboard().pressKey(keyName);
			addCommand(new KeyboardKeyPressRecordingCommand(new UnicodeUnescaper().translate(StringEscapeUtils.escapeJava(keyName))));
		}else{
			click(key);
		}
		
	}
	
	AutomationPageObjectsFactory createPageObjectsFactory() {
		// A new factory is built on every call and bound to the driver current at that moment,
		// which is null before start.
		return new AutomationPageObjectsFactory(driver);
	}
	
	private AbstractGestureSupport.ControlVariableNameProvider createVariableNameProvider() {
		return new AbstractGestureSupport.ControlVariableNameProvider() {
			@Override
			public String getControlVariableName(DrawableElement element) {
				// Each name lookup goes through getCallerVariableName and therefore also records a
				// FindElementCommand.
				return getCallerVariableName(element);
			}
		};
	}

	public TestAppEnvironment getEnvironment() {
		// A new environment is built on every call around the current driver.
		return new TestAppEnvironment(driver);
	}
	
	public IFindByFactory getFindByFactory() {
		return findByFactory;
	}
	
}
