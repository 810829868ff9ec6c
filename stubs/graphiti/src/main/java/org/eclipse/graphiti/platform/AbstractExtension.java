// Stands in for Graphiti (served by no registry): the base of classes that an extension declares; it knows the declaring extension's id.
package org.eclipse.graphiti.platform;

public abstract class AbstractExtension {

	private String providerId;

	/** The id of the extension that declared this object; set by whoever reads the extension. */
	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}
}
