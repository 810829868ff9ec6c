// Stand-in for m2e (served by no registry): an archetype catalog entry of m2e's catalog list; only the remote
// kind, with the members the snooper calls (the constructor and getRepositoryUrl).
package org.eclipse.m2e.core.internal.archetype;

/** One entry of the archetype catalog list: an id, a description and whether the user may edit it. */
public abstract class ArchetypeCatalogFactory {

	/**
	 * These fields are package-private and have no getters here; m2e exposes them as getId,
	 * getDescription and isEditable.
	 */
	final String id;
	final String description;
	final boolean editable;

	ArchetypeCatalogFactory(String id, String description, boolean editable) {
		this.id = id;
		this.description = description;
		this.editable = editable;
	}

	/** A catalog read from a repository URL; the URL is its id. */
	public static class RemoteCatalogFactory extends ArchetypeCatalogFactory {

		public RemoteCatalogFactory(String url, String description, boolean editable) {
			super(url, description, editable);
		}

		public String getRepositoryUrl() {
			return id;
		}
	}
}
