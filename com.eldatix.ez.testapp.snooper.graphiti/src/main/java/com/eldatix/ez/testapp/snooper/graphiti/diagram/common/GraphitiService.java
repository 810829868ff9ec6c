/*
 * Implements IGraphitiService by forwarding each Graphiti getter to the static Graphiti and
 * GraphitiUi service accessors, except preferences, which are built anew on every call.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.ILinkService;
import org.eclipse.graphiti.services.IPeService;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.graphiti.ui.services.IImageService;

public class GraphitiService implements IGraphitiService {

    @Override
    public IGaService getGaService() {
        return Graphiti.getGaService();
    }

    @Override
    public IPeService getPeService() {
        return Graphiti.getPeService();
    }

    @Override
    public ILinkService getLinkService() {
        return Graphiti.getLinkService();
    }

    /**
     * Returns a new SnooperPreferences on every call, so callers should not expect the same
     * instance back; stored values live in the preference node it reads and writes.
     */
    @Override
    public SnooperPreferences getSnooperPreferences() {
        return new SnooperPreferences();
    }

    @Override
    public IImageService getImageService() {
        return GraphitiUi.getImageService();
    }
}
