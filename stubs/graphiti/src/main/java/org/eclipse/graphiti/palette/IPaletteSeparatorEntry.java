// Stands in for Graphiti (served by no registry): a separator between palette entries.
package org.eclipse.graphiti.palette;

public interface IPaletteSeparatorEntry extends IToolEntry {
}
