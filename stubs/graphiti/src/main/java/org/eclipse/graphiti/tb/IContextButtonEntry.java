// Stands in for Graphiti (served by no registry): a button of the context button pad; its menu entries, if any, open from it.
package org.eclipse.graphiti.tb;

import java.util.List;

public interface IContextButtonEntry extends IContextEntry {

	List<IContextButtonEntry> getContextButtonMenuEntries();
}
