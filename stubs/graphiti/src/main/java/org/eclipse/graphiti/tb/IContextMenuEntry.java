// Stands in for Graphiti (served by no registry): an entry of the diagram's context menu; one with children is a submenu.
package org.eclipse.graphiti.tb;

public interface IContextMenuEntry extends IContextEntry {

	IContextMenuEntry[] getChildren();
}
