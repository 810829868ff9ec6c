/*
 * Groups Graphiti service lookups and Snooper preferences behind one interface, so callers such as
 * SnooperFeatureProviderWrapper can be given a substitute implementation through their
 * constructor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.ILinkService;
import org.eclipse.graphiti.services.IPeService;
import org.eclipse.graphiti.ui.services.IImageService;

public interface IGraphitiService {

	IGaService getGaService();

	IPeService getPeService();

	ILinkService getLinkService();

	SnooperPreferences getSnooperPreferences();

	IImageService getImageService();
}
