/*
 * Variant of AppInteractionRunnable for interactions that need no diagram refresh. It starts the
 * recording session if needed and runs the interaction, skipping the base run's progress task,
 * cancellation check, delay, model reload and error handling.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.graphiti.features.IFeatureProvider;

public class NoAppInteractionRunnable extends AppInteractionRunnable {

    public NoAppInteractionRunnable(IAppInteraction interaction, IFeatureProvider featureProvider,
        InteractionStatusListener... statusListeners) {
        super(interaction, featureProvider, statusListeners);
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException,
        InterruptedException {
        // As in the base class, the finally block closes the monitor and notifies listeners even
        // when the interaction throws.
        IStatus interactionStatus = Status.OK_STATUS;
        try {
            startRecordingSessionIfNotStarted();
            interactionStatus = interaction.interact(monitor);
        }
        finally {
            monitor.done();
            notifyStatusListeners(interactionStatus);
        }

    }

}
