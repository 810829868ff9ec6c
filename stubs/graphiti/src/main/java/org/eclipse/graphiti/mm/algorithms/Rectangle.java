// Stands in for Graphiti (served by no registry): a rectangle.
package org.eclipse.graphiti.mm.algorithms;

public interface Rectangle extends GraphicsAlgorithm {
}
