/*
 * Runs one app interaction as a progress-reporting job. It makes sure the recording session is
 * started and lets the IAppInteraction act on the app. It then waits briefly, reloads the
 * application model through the editing domain's command stack, and tells the editor the model was
 * reloaded. The feature provider is wrapped once in the constructor, and every later step reads
 * the recording session, driver, editor and editing domain from that wrapper. However run ends,
 * its finally block closes the monitor and passes the final status to every listener.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.core.delay.Delay;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class AppInteractionRunnable implements IRunnableWithProgress {

    /**
     * Callback for the outcome of a run; it receives OK, the cancel status, or whatever status the
     * interaction returned.
     */
    public interface InteractionStatusListener {
        void interactionCompleted(IStatus interactionStatus);
    }

    /**
     * Pause in milliseconds between the interaction and the model reload, applied through Delay by
     * waitToRefresh.
     */
    private static final long DEFAULT_REFRESH_TIMEOUT_MILLIES = 500;

    protected final IAppInteraction interaction;

    private final SnooperFeatureProviderWrapper fpWrapper;

    /**
     * Empty when no listeners are passed, since varargs then yields an empty array, so the
     * notification loop runs zero times.
     */
    private final InteractionStatusListener[] statusListeners;

    public AppInteractionRunnable(IAppInteraction interaction
        , IFeatureProvider featureProvider, InteractionStatusListener ... statusListeners) {
        this.interaction = interaction;
        this.fpWrapper = new SnooperFeatureProviderWrapper(featureProvider);
        this.statusListeners = statusListeners;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException,
        InterruptedException {
        // Preset to OK so the finally block always has a status to report.
        IStatus interactionStatus = Status.OK_STATUS;

        // The ten work units are consumed as 1 after starting the session, 5 after the
        // interaction, then 1 after the wait and 3 after the reload in refreshAll: 1+5+1+3 = 10.
        monitor.beginTask(SnooperGraphitiMessages.AppInteractionRunnable_InteractWithAppTask, 10);
        try {
            monitor.subTask(SnooperGraphitiMessages.AppInteractionRunnable_StartRecordingSessionSubtask);
            startRecordingSessionIfNotStarted();

            monitor.subTask(SnooperGraphitiMessages.AppInteractionRunnable_InteractWithAppSubtask);
            monitor.worked(1);

            // Cancellation is checked only here, before the interaction. The early return still
            // passes through finally, so listeners receive the CANCEL status.
            if(monitor.isCanceled()) {
                interactionStatus = SnooperGraphitiPlugin.getDefault()
                    .createStatus(Status.CANCEL, SnooperGraphitiMessages.AppInteractionRunnable_InteractionCancelled);
                return;
            }

            // The interaction gets the same monitor, so it can report its own progress or watch
            // for cancellation.
            interactionStatus = interaction.interact(monitor);

            monitor.worked(5);

            // The refresh runs for every returned status, including errors, so the diagram
            // reflects the app state after a failed interaction too.
            refreshAll(monitor);

            // Any non-OK severity marks the monitor as cancelled after the refresh; listeners
            // still receive the interaction's own status.
            if(interactionStatus.getSeverity() != IStatus.OK) {
                handleInteractionError(interactionStatus, monitor);
            }
        }
        finally {
            monitor.done();
            notifyStatusListeners(interactionStatus);
        }
    }

    /**
     * Listeners are called in array order on the thread running run; it is protected so subclasses
     * can reuse it.
     */
    protected void notifyStatusListeners(IStatus interactionStatus) {
        for (InteractionStatusListener l : statusListeners) {
            l.interactionCompleted(interactionStatus);
        }
    }

    /**
     * Order matters: the wait comes before the app state is read, and the model is reloaded before
     * the editor is told it changed.
     */
    private void refreshAll(IProgressMonitor monitor) {
        waitToRefresh();

        monitor.worked(1);
        monitor.subTask(SnooperGraphitiMessages.AppInteractionRunnable_RefreshApplicationSubtask);
        reloadApplicationModel();
        fireModelReloadedEvent();
        monitor.worked(3);
    }

    private void handleInteractionError(IStatus status, IProgressMonitor monitor) {
        monitor.setCanceled(true);
    }

    private void waitToRefresh() {
        Delay.create(DEFAULT_REFRESH_TIMEOUT_MILLIES).execute();
    }

    protected void fireModelReloadedEvent() {
        fpWrapper.getEditor().fireModelReloadedEvent();
    }

    /**
     * The session is started with the wrapper's driver only when it is not yet running, so
     * repeated runs share one session.
     */
    protected void startRecordingSessionIfNotStarted() {
        SnooperRecordingSession recordingSession = fpWrapper.getRecordingSession();
        if (!recordingSession.isStarted()) {
            recordingSession.start(fpWrapper.getDriver());
        }
    }

    private void reloadApplicationModel() {
        executeCommand(createReloadApplicationCommand());
    }

    private RecordingCommand createReloadApplicationCommand() {
        return new ReloadApplicationCommand(fpWrapper.getFeatureProvider(), fpWrapper.getDriver());
    }

    /**
     * Executing the RecordingCommand through the domain's command stack runs it inside an EMF
     * write transaction, which the transactional editing domain needs before its model can be
     * changed.
     */
    private void executeCommand(RecordingCommand command) {
        TransactionalEditingDomain editingDomain = fpWrapper.getEditingDomain();
        editingDomain.getCommandStack().execute(command);
    }

}
