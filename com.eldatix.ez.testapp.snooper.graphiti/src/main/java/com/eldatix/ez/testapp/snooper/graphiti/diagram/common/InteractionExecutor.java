/*
 * Runs an IAppInteraction for a Graphiti custom feature. execute first initializes the interaction
 * with the context. It then wraps the interaction in an AppInteractionRunnable inside a
 * PreservingSelectionRunnableWrapper and passes the result to the supplied executor. When the
 * runnable reports its status, an OK status is ignored and any other status is shown to the user
 * through a MessageDisplayer. Both runnables reach the feature provider through one
 * SnooperFeatureProviderWrapper.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.AppInteractionRunnable;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.PreservingSelectionRunnableWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.errros.MessageDisplayer;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class InteractionExecutor {

    private final IAppInteraction interaction;
    private final SnooperFeatureProviderWrapper fpWrapper;

    /**
     * Public entry point that wraps the given provider, so the assertion in
     * SnooperFeatureProviderWrapper requires a SnooperFeatureProvider when assertions are enabled.
     */
    public InteractionExecutor(IAppInteraction interaction, IFeatureProvider featureProvider) {
        this(interaction, new SnooperFeatureProviderWrapper(featureProvider));
    }

    InteractionExecutor(IAppInteraction interaction, SnooperFeatureProviderWrapper fpWrapper) {
        this.fpWrapper = fpWrapper;
        this.interaction = interaction;
    }

    public void execute(ICustomContext customContext, RunnableWithProgressExecutor runnableWithProgressExecutor) {
        // Initialization comes first so the interaction already holds the context when the
        // runnable that executes it is built and run.
        interaction.initialize(customContext);
        IRunnableWithProgress interactionRunnable = createInteractionRunnable(createDefaultStatusListener());
        runnableWithProgressExecutor.execute(interactionRunnable);
    }
    
    private AppInteractionRunnable.InteractionStatusListener createDefaultStatusListener() {
        return new AppInteractionRunnable.InteractionStatusListener() {
            public void interactionCompleted(IStatus interactionStatus) {
                handleDomainRunnableStatus(interactionStatus);
            }
        };
    }

    /**
     * Protected so subclasses can substitute the runnable; the default listener passed in routes
     * the final status to handleDomainRunnableStatus.
     */
    protected IRunnableWithProgress createInteractionRunnable(AppInteractionRunnable.InteractionStatusListener interactionListener) {
        IRunnableWithProgress appInteractionRunnable = new AppInteractionRunnable(this.interaction,
                fpWrapper.getFeatureProvider(), interactionListener);
        return new PreservingSelectionRunnableWrapper(appInteractionRunnable, fpWrapper.getFeatureProvider());
    }

    protected IProgressService getProgressService() {
        return PlatformUI.getWorkbench().getProgressService();
    }

    private void handleDomainRunnableStatus(IStatus interactionStatus) {
        int severity = interactionStatus.getSeverity();
        // Only OK returns quietly; WARNING, INFO, ERROR and CANCEL statuses all lead to a
        // displayed message.
        if(severity == IStatus.OK) {
            return;
        }
        
        createMessageDisplayer().displayMessage(SnooperGraphitiMessages.InteractionExecutor_InteractionFailed_MessageTitle, interactionStatus);
    }

    /**
     * Overridable factory, called once per non-OK status, so each message gets a fresh displayer.
     */
    protected MessageDisplayer createMessageDisplayer() {
        return new MessageDisplayer();
    }

    AsyncRunnableExecutor getAsyncExecutor() {
        return new AsyncRunnableExecutor();
    }
}
