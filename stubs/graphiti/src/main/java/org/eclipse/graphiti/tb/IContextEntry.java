// Stands in for Graphiti (served by no registry): an entry (button or menu item) that runs a feature on a context.
package org.eclipse.graphiti.tb;

public interface IContextEntry {

	String getText();

	String getDescription();

	String getIconId();

	boolean canExecute();

	void execute();
}
