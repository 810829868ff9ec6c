/*
 * Holds one static GraphitiServiceProvider that hands out a GraphitiService; the protected
 * constructor lets subclasses supply another IGraphitiService.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

public class GraphitiServiceProvider {

	private static final GraphitiServiceProvider instance = new GraphitiServiceProvider(new GraphitiService());
	private IGraphitiService service;

	public static GraphitiServiceProvider instance() {
		return instance;
	}

	protected GraphitiServiceProvider(IGraphitiService service) {
		this.service = service;
	}

	public IGraphitiService getService() {
		return service;
	}
}
