// Stands in for Graphiti (served by no registry): a diagram.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

public class DiagramImpl extends ContainerShapeImpl implements Diagram {

	@Override
	protected EClass eStaticClass() {
		return MmPackage.DIAGRAM;
	}

	@Override
	public String getDiagramTypeId() {
		return get(MmPackage.DIAGRAM_TYPE_ID);
	}

	@Override
	public void setDiagramTypeId(String diagramTypeId) {
		set(MmPackage.DIAGRAM_TYPE_ID, diagramTypeId);
	}

	@Override
	public String getName() {
		return get(MmPackage.DIAGRAM_NAME);
	}

	@Override
	public void setName(String name) {
		set(MmPackage.DIAGRAM_NAME, name);
	}

	@Override
	public EList<PictogramLink> getPictogramLinks() {
		return get(MmPackage.DIAGRAM_LINKS);
	}

	@Override
	public EList<Color> getColors() {
		return get(MmPackage.DIAGRAM_COLORS);
	}
}
