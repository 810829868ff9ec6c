/*
 * Turns a color description into a Graphiti Color for a given diagram.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.color;

import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public interface IColorDefinition {

    Color toColor(Diagram diagram);
}
