// Stands in for Graphiti (served by no registry): the root of a pictogram model.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.styles.Color;

public interface Diagram extends ContainerShape {

	String getDiagramTypeId();

	void setDiagramTypeId(String diagramTypeId);

	String getName();

	void setName(String name);

	/** The contained links between the diagram's elements and their business objects. */
	EList<PictogramLink> getPictogramLinks();

	/** The contained colors that the diagram's graphics algorithms use. */
	EList<Color> getColors();
}
