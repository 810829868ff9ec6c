/*
 * Executes a stored tap or swipe gesture through the feature provider's recording session. execute
 * makes sure the session is started with the wrapper's driver, then resolves the gesture's XML
 * file in the project's gestures folder and picks the session call from the gesture's runtime
 * type. GestureExecutionExeption is rethrown wrapped in CommandExecutionException, while an
 * unsupported gesture type raises IllegalArgumentException, which is not wrapped.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures;

import com.eldatix.ez.testapp.gestures.runtime.api.GestureExecutionExeption;
import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.ICommand;
import com.eldatix.ez.testapp.snooper.gestures.model.Gesture;
import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.graphiti.features.IFeatureProvider;

public class ExecuteGestureCommand implements ICommand {
	
	private final String gestureId;
	private final SnooperFeatureProviderWrapper fpWrapper;
	private final Gesture gesture;
	private final IProject project;

	public ExecuteGestureCommand(IProject project, String gestureId, Gesture gesture, IFeatureProvider featureProvider) {
		this.project = project;
		this.gestureId = gestureId;
		this.gesture = gesture;
		this.fpWrapper = new SnooperFeatureProviderWrapper(featureProvider);
	}

	@Override
	public void execute(IProgressMonitor monitor) throws CommandExecutionException {
		// The session is started before it is fetched for the gesture, so the tap or swipe runs on
		// a started session.
		startRecordingSessionIfNotStarted();
		
		SnooperRecordingSession recordingSession = fpWrapper.getRecordingSession();
		try {
			executeGesture(recordingSession);
		}
		catch(GestureExecutionExeption e) {
			throw new CommandExecutionException(e);
		}
	}

	private void startRecordingSessionIfNotStarted() {
		SnooperRecordingSession recordingSession = fpWrapper.getRecordingSession();

		if (!recordingSession.isStarted()) {
			recordingSession.start(fpWrapper.getDriver());
		}
	}

	private void executeGesture(SnooperRecordingSession recordingSession) throws GestureExecutionExeption {
		File gestureFile = getGestureFile();
		// Only the gesture's type selects the call; the session receives the id and the file, not
		// the gesture object.
		if (gesture instanceof TapGesture) {
			recordingSession.tap(gestureId, gestureFile);
		}
		else if (gesture instanceof SwipeGesture) {
			recordingSession.swipe(gestureId, gestureFile);
		}
		else {
			throw new IllegalArgumentException("Unsupported gesture: " + gesture.getClass());
		}
	}

	private File getGestureFile() {
		IFile gestureFile = project.getFile(GestureInspector.GESTURES_FOLDER_PATH + gestureId + ".xml");
		return gestureFile.getLocation().toFile();
	}

}
