// Stands in for Graphiti (served by no registry): the static access to the model services.
package org.eclipse.graphiti.services;

public final class Graphiti {

	private static final PeService PE_SERVICE = new PeService();
	private static final GaService GA_SERVICE = new GaService();
	private static final LinkService LINK_SERVICE = new LinkService();

	private Graphiti() {
	}

	public static IPeService getPeService() {
		return PE_SERVICE;
	}

	public static IPeCreateService getPeCreateService() {
		return PE_SERVICE;
	}

	public static IGaService getGaService() {
		return GA_SERVICE;
	}

	public static ILinkService getLinkService() {
		return LINK_SERVICE;
	}
}
