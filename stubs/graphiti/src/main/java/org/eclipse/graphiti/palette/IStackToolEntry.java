// Stands in for Graphiti (served by no registry): a palette entry that stacks creation tool entries.
package org.eclipse.graphiti.palette;

import java.util.List;

public interface IStackToolEntry extends IToolEntry {

	String getDescription();

	List<ICreationToolEntry> getCreationToolEntries();
}
