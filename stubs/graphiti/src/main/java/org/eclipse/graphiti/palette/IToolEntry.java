// Stands in for Graphiti (served by no registry): an entry of a palette compartment.
package org.eclipse.graphiti.palette;

public interface IToolEntry {

	String getLabel();

	String getIconId();
}
