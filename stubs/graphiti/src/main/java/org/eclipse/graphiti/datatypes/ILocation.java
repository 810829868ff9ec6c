// Stands in for Graphiti (served by no registry): a point in diagram coordinates.
package org.eclipse.graphiti.datatypes;

public interface ILocation {

	int getX();

	int getY();
}
