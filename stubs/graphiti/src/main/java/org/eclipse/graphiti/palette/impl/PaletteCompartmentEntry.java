// Stands in for Graphiti (served by no registry): a palette compartment, initially open.
package org.eclipse.graphiti.palette.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;

public class PaletteCompartmentEntry implements IPaletteCompartmentEntry {

	private final String label;
	private final String iconId;
	private final List<IToolEntry> toolEntries = new ArrayList<>();

	public PaletteCompartmentEntry(String label, String iconId) {
		this.label = label;
		this.iconId = iconId;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	@Override
	public List<IToolEntry> getToolEntries() {
		return toolEntries;
	}

	public void addToolEntry(IToolEntry toolEntry) {
		toolEntries.add(toolEntry);
	}

	/**
	 * Fixed to true; Graphiti's compartment entry also has a setter to change it.
	 */
	@Override
	public boolean isInitiallyOpen() {
		return true;
	}
}
