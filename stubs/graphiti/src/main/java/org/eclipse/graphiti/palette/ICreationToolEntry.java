// Stands in for Graphiti (served by no registry): a palette entry that starts a tool.
package org.eclipse.graphiti.palette;

public interface ICreationToolEntry extends IToolEntry {

	String getDescription();

	String getLargeIconId();
}
