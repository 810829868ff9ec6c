/*
 * Adapts an executable tool entry into a GEF palette ToolEntry. The label and description come
 * from the wrapped entry, the two icons come from the caller, and execute is forwarded to the
 * wrapped entry.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.IExecutableToolEntry;

import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.jface.resource.ImageDescriptor;

public class ExecutablePaletteEntry extends ToolEntry {

    private final IExecutableToolEntry toolEntry;

    public ExecutablePaletteEntry(IExecutableToolEntry toolEntry,
                                  ImageDescriptor iconImageDescriptor,
                                  ImageDescriptor largeIconImageDescriptor) {
        super(toolEntry.getLabel(),
                toolEntry.getDescription(),
                iconImageDescriptor,
                largeIconImageDescriptor);
        this.toolEntry = toolEntry;
    }

    /**
     * Runs the wrapped entry's action directly; this class sets no GEF tool class.
     */
    public void execute() {
        toolEntry.execute();
    }
}
