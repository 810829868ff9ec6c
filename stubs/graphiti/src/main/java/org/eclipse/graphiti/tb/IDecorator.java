// Stands in for Graphiti (served by no registry): a mark drawn on a pictogram element.
package org.eclipse.graphiti.tb;

public interface IDecorator {

	/** The tooltip of the mark, or null. */
	String getMessage();
}
