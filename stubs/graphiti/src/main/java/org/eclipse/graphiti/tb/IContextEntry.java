// Stands in for Graphiti (served by no registry): an entry (button or menu item) that runs a feature on a context.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public interface IContextEntry {

	IFeature getFeature();

	IContext getContext();

	String getText();

	String getDescription();

	String getIconId();

	boolean canExecute();

	void execute();
}
