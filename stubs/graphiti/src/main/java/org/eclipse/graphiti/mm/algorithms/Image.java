// Stands in for Graphiti (served by no registry): an image, named by the id an image provider resolves.
package org.eclipse.graphiti.mm.algorithms;

public interface Image extends GraphicsAlgorithm {

	String getId();

	void setId(String id);
}
