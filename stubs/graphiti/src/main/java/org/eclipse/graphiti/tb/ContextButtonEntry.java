// Stands in for Graphiti (served by no registry): a button of the context button pad.
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class ContextButtonEntry extends AbstractContextEntry implements IContextButtonEntry {

	private final List<IContextButtonEntry> menuEntries = new ArrayList<>();

	public ContextButtonEntry(IFeature feature, IContext context) {
		super(feature, context);
	}

	@Override
	public List<IContextButtonEntry> getContextButtonMenuEntries() {
		return menuEntries;
	}

	public void addContextButtonMenuEntry(IContextButtonEntry entry) {
		menuEntries.add(entry);
	}
}
