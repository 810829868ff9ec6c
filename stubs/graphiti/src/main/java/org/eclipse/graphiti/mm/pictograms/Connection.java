// Stands in for Graphiti (served by no registry): a connection between anchors; the stand-in draws none, so it has no members.
package org.eclipse.graphiti.mm.pictograms;

public interface Connection extends PictogramElement {
}
