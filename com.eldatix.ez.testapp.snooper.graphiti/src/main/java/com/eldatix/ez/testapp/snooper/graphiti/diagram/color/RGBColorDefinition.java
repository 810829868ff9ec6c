/*
 * Describes a color by three stored components and turns it into a Graphiti Color of a particular
 * diagram only when toColor is called, so one definition can serve several diagrams.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.color;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;

import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;

/**
 * Turns a red, green, blue triple (each 0-255) into a Color owned by the given diagram, through
 * the shared service provider.
 */
public class RGBColorDefinition implements IColorDefinition {

    private final int red;
    private final int green;
    private final int blue;

    public RGBColorDefinition(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Color toColor(Diagram diagram) {
        // Graphiti's manageColor reuses a color with the same values that the diagram already
        // holds, or adds a new one, so repeated calls do not pile up colors.
        return GraphitiServiceProvider.instance().getService().getGaService().manageColor(diagram, red, green, blue);
    }
}
