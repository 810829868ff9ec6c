/*
 * Wraps a feature provider, which must not be null. It can find the first create feature that
 * accepts a create context, and it can run a feature through the diagram behaviour's
 * executeFeature.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.helpers;

import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.SnooperCreateContext;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.platform.IDiagramBehavior;

public class FeatureProviderHelper {

    private final IFeatureProvider featureProvider;

    public FeatureProviderHelper(IFeatureProvider featureProvider) {
        if (featureProvider == null) {
            throw new IllegalArgumentException("Feature provider shall not be null.");
        }
        this.featureProvider = featureProvider;
    }

    public ICreateFeature getCreateFeature(ICreateContext ctx) {
        ICreateFeature[] createFeatures = featureProvider.getCreateFeatures();
        // Returns the first feature, in the provider's order, whose canCreate accepts the context,
        // or null when none does.
        for (ICreateFeature createFeature : createFeatures) {
            if (createFeature.canCreate(ctx)) {
                return createFeature;
            }
        }
        return null;
    }

    public IFeatureProvider getFeatureProvider() {
        return featureProvider;
    }

    public void execute(ICreateFeature feature, SnooperCreateContext context) {
        IDiagramBehavior diagramBehavior = getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior();
        diagramBehavior.executeFeature(feature, context);
    }
}
