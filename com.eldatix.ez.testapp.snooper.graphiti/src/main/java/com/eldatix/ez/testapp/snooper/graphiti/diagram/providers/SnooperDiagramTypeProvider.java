/*
 * Graphiti diagram type provider that installs SnooperFeatureProvider when it is constructed. On
 * first request it builds one tool behavior provider, which receives a ContextButtonProvider wired
 * to the shared Graphiti service and to this feature provider.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.providers;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;

import org.eclipse.graphiti.dt.AbstractDiagramTypeProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public class SnooperDiagramTypeProvider extends AbstractDiagramTypeProvider {

    /**
     * Null until the first call; that call fills it, and later calls return the same array.
     */
    private IToolBehaviorProvider[] availableToolBehaviorProviders;

    public SnooperDiagramTypeProvider() {
        super();
        setFeatureProvider(new SnooperFeatureProvider(this));
    }

    @Override
    public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
        // Built on first request, so the feature provider set in the constructor is already in
        // place.
        if (this.availableToolBehaviorProviders == null) {
            this.availableToolBehaviorProviders =
                new IToolBehaviorProvider[] { new SnooperToolBehaviourProvider(this, new ContextButtonProvider(
                        getServiceProvider().getService(), getFeatureProvider())) };
        }
        return this.availableToolBehaviorProviders;
    }

    /**
     * Protected so a subclass can supply another service provider; by default it returns the
     * shared singleton instance.
     */
    protected GraphitiServiceProvider getServiceProvider() {
        return GraphitiServiceProvider.instance();
    }

}
