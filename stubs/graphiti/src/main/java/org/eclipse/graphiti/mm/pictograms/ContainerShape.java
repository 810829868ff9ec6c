// Stands in for Graphiti (served by no registry): a shape that contains child shapes.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

public interface ContainerShape extends Shape {

	/** The contained child shapes, in drawing order. */
	EList<Shape> getChildren();
}
