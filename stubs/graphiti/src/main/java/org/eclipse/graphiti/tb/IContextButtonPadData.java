// Stands in for Graphiti (served by no registry): the buttons of the context button pad shown for an element.
package org.eclipse.graphiti.tb;

import java.util.List;

public interface IContextButtonPadData {

	/** Buttons every diagram type has (none in this stand-in unless a provider adds some). */
	List<IContextButtonEntry> getGenericContextButtons();

	List<IContextButtonEntry> getDomainSpecificContextButtons();
}
