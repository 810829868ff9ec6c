/*
 * An abstract custom feature that groups other custom features. It cannot be executed itself,
 * reports itself executable when at least one member can execute in the given context, and is
 * never undoable. Callers fill it by adding to the list returned from getContainedFeatures.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.features.custom.ICustomFeature;

/**
 * A container for other {@link ICustomFeature} instances.
 * 
 *
 */
public abstract class SnooperFeatureContainer extends AbstractCustomFeature {

    private final List<ICustomFeature> containedFeatures = new LinkedList<ICustomFeature>();

    public SnooperFeatureContainer(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public void execute(ICustomContext context) {
        // Callers must execute one of the contained features instead.
        throw new UnsupportedOperationException("Feature container is not supposed to be executed");
    }

    @Override
    public boolean canExecute(ICustomContext context) {
        // With an empty list the loop never runs and the result is false.
        for (ICustomFeature feature : containedFeatures) {
            if (feature.canExecute(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the internal list itself, not a copy, so additions change the container's members
     * and the canExecute result.
     */
    public List<ICustomFeature> getContainedFeatures() {
        return containedFeatures;
    }

    @Override
    public boolean canUndo(IContext context) {
        return false;
    }

    @Override
    /**
     * Do not use container's availability status.
     */
    public boolean isAvailable(IContext context) {
        return false;
    }
}
