// Stands in for Graphiti (served by no registry): the buttons of a context button pad.
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

public class ContextButtonPadData implements IContextButtonPadData {

	private final List<IContextButtonEntry> genericContextButtons = new ArrayList<>();
	private final List<IContextButtonEntry> domainSpecificContextButtons = new ArrayList<>();

	@Override
	public List<IContextButtonEntry> getGenericContextButtons() {
		return genericContextButtons;
	}

	@Override
	public List<IContextButtonEntry> getDomainSpecificContextButtons() {
		return domainSpecificContextButtons;
	}
}
