// Stands in for Graphiti (served by no registry): an entry of the diagram's context menu.
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class ContextMenuEntry extends AbstractContextEntry implements IContextMenuEntry {

	private final List<IContextMenuEntry> children = new ArrayList<>();

	public ContextMenuEntry(IFeature feature, IContext context) {
		super(feature, context);
	}

	@Override
	public IContextMenuEntry[] getChildren() {
		return children.toArray(new IContextMenuEntry[0]);
	}

	public void add(IContextMenuEntry entry) {
		children.add(entry);
	}
}
