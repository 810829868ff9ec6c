// Stands in for Graphiti (served by no registry): names the diagram to show (a resource URI) and the diagram type provider that shows it.
package org.eclipse.graphiti.ui.editor;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class DiagramEditorInput implements IEditorInput {

	private final URI uri;
	private final String providerId;

	public DiagramEditorInput(URI uri, String providerId) {
		this.uri = uri;
		this.providerId = providerId;
	}

	public URI getUri() {
		return uri;
	}

	/** The id of the diagram type provider extension. */
	public String getProviderId() {
		return providerId;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/** The last segment of the URI. */
	@Override
	public String getName() {
		String name = uri == null ? null : uri.lastSegment();
		return name == null ? "" : name;
	}

	/**
	 * getPersistable gives null here, so this input is never saved with the workbench, unlike
	 * Graphiti's input, which persists itself.
	 */
	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return uri == null ? getName() : uri.toString();
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}
}
