// Stands in for Graphiti (served by no registry): an ellipse within the bounds.
package org.eclipse.graphiti.mm.algorithms;

public interface Ellipse extends GraphicsAlgorithm {
}
