/*
 * Answers two questions for gesture naming. The first is whether
 * src/test/resources/gestures/<id>.xml already exists in the project. The second is whether a name
 * passes the workspace's file-name validation; warnings still count as valid.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;

public class GestureInspector {
	
	private final IProject project;
	
	public static final String GESTURES_FOLDER_PATH = "src/test/resources/gestures/";

	public GestureInspector(IProject project) {
		this.project = project;
	}

	public boolean isGestureExist(String gestureId) {
		return project.findMember(GESTURES_FOLDER_PATH + gestureId + ".xml") != null;
	}

	public boolean isValidGestureName(String gestureName) {
		return project.getWorkspace().validateName(gestureName , IResource.FILE).getSeverity() != IStatus.ERROR;
	}

}
