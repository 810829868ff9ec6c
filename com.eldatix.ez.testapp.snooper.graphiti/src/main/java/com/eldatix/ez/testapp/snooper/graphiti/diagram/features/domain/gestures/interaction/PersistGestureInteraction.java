/*
 * Saves a recorded gesture and then runs it against the tested application as one interaction.
 * initialize pulls the project, gesture name, gesture model and feature provider out of the custom
 * context under the four key constants, so callers must set those properties and call initialize
 * before interact. doInteract queues a persist command and then an execute command on one
 * executor, and turns a command failure into an ERROR status.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.interaction;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.CommandsExecutor;
import com.eldatix.ez.testapp.snooper.gestures.model.Gesture;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures.ExecuteGestureCommand;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures.commands.PersistGestureCommand;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;

public class PersistGestureInteraction extends AbstractInteraction {
	/**
	 * Property keys a caller must set on the ICustomContext; initialize casts each value it reads,
	 * so a value of another type fails there with ClassCastException.
	 */
	public static final String GESTURE_PROJECT = "gesture.project"; //$NON-NLS-1$
	public static final String GESTURE_NAME = "gesture.name"; //$NON-NLS-1$
	public static final String GESTURE_GESTURE = "gesture.gesture"; //$NON-NLS-1$
	public static final String GESTURE_FEATURE_PROVIDER = "gesture.featureProvider"; //$NON-NLS-1$
	
	private IProject project;
	private String gestureName;
	private Gesture gesture;
	private IFeatureProvider fp;
	
	@Override
	public void initialize(ICustomContext context) {
		project = (IProject) context.getProperty(GESTURE_PROJECT);
		gestureName = (String) context.getProperty(GESTURE_NAME);
		gesture = (Gesture) context.getProperty(GESTURE_GESTURE);
		fp = (IFeatureProvider) context.getProperty(GESTURE_FEATURE_PROVIDER);
	}
	
	@Override
	public boolean canInteract(ICustomContext context) {
		// Enabled for every context, null included, without looking at the selection.
		return true;
	}

	@Override
	public String getIconId() {
		// Empty icon id; the inherited getLargeIconId returns this same value.
		return ""; //$NON-NLS-1$
	}

	@Override
	protected IStatus doInteract(IProgressMonitor monitor) {
		CommandsExecutor cmdExecutor = new CommandsExecutor(SnooperGraphitiMessages.GestureProcessor_CreateGestureTaskName);
		
		// Both commands share the fields set by initialize, and persist is queued before execute.
		cmdExecutor.addCommand(new PersistGestureCommand(project, gestureName, gesture));
		cmdExecutor.addCommand(new ExecuteGestureCommand(project, gestureName, gesture, fp));
		
		try {
			cmdExecutor.execute(monitor);
		} catch (CommandExecutionException e) {
			SnooperGraphitiPlugin.getDefault().logError(e);
			return new Status(IStatus.ERROR, "com.eldatix.ez.testapp.snooper.graphiti",  //$NON-NLS-1$
					"Gesture was not saved and executed successfully", e); //$NON-NLS-1$
		}
		
		return Status.OK_STATUS;
	}

}
