/*
 * A custom feature wrapping one app interaction. Execution is passed to an InteractionExecutor
 * together with an asynchronous progress executor. canExecute and isAvailable both require the
 * runtime backend to be running and the interaction to accept the context. The name and
 * description are plain settable fields, the icons come from the interaction, and undo is never
 * offered.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.InteractionExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;

/**
 * The snooper domain feature. This feature has a wrapped interaction. This feature forwards actions like execution and
 * permission validation to this wrapped interaction
 *
 */
public class SnooperDomainFeature extends AbstractCustomFeature {

    private final IAppInteraction interaction;
    /**
     * Null until the setters are called; SnooperDomainFeatureFactory sets both right after
     * construction.
     */
    private String name;
    private String description;

    public SnooperDomainFeature(IAppInteraction interaction, IFeatureProvider fp) {
        super(fp);
        this.interaction = interaction;
    }

    @Override
    public void execute(ICustomContext context) {
        // Both executors are built fresh on each call through overridable factory methods.
        createInteractionExecutor().execute(context, createRunnableExecutor());
    }

    protected InteractionExecutor createInteractionExecutor() {
        return new InteractionExecutor(interaction, getFeatureProvider());
    }

    protected RunnableWithProgressExecutor createRunnableExecutor() {
        return new RunnableWithProgressExecutorFactory().createAsyncRunnableExecutor();
    }

    @Override
    public boolean canUndo(IContext context) {
        return false;
    }

    /**
     * Requires a running backend and delegates to interaction
     */
    @Override
    public boolean canExecute(ICustomContext context) {
        // The backend check comes first, so canInteract is not consulted while the backend is
        // down.
        if (isRuntimeBackendRunning() && interaction.canInteract(context)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isAvailable(IContext context) {
        // Same rule as canExecute, but the context is cast to ICustomContext; any other IContext
        // type throws ClassCastException.
        if (isRuntimeBackendRunning() && interaction.canInteract((ICustomContext) context)) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getImageId() {
        return interaction.getIconId();
    }

    public String getLargeImageId() {
        return interaction.getLargeIconId();
    }

    private boolean isRuntimeBackendRunning() {
        // A new wrapper is made on every call, so each check reflects the backend state at that
        // moment.
        return new SnooperFeatureProviderWrapper(getFeatureProvider()).getRuntime().isBackendRunning();
    }
}
