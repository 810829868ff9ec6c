// Stands in for Graphiti (served by no registry): a palette compartment (a drawer of tool entries).
package org.eclipse.graphiti.palette;

import java.util.List;

public interface IPaletteCompartmentEntry {

	String getLabel();

	String getIconId();

	List<IToolEntry> getToolEntries();

	boolean isInitiallyOpen();
}
