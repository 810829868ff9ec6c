/*
 * Adapts a fixed Graphiti color constant to the color definition interface, resolving it against a
 * given diagram when asked.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.color;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;

import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.util.IColorConstant;

public class ColorConstantDefinition implements IColorDefinition {

    private final IColorConstant colorConstant;

    public ColorConstantDefinition(IColorConstant colorConstant) {
        this.colorConstant = colorConstant;
    }

    @Override
    public Color toColor(Diagram diagram) {
        // manageColor returns the diagram's Color with the constant's RGB values, adding one to
        // the diagram if it has none.
        return GraphitiServiceProvider.instance().getService().getGaService().manageColor(diagram, colorConstant);
    }
}
