/*
 * Describes the simple swipe palette entry. It gives a localised label and description, separate
 * ids for the small and large icons, and SimpleSwipeGefTool as the tool class behind the entry.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef.SimpleSwipeGefTool;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.ISnooperToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

public class SimpleSwipeToolEntry implements ISnooperToolEntry {

    @Override
    public String getDescription() {
        return SnooperGraphitiMessages.SimpleSwipeToolEntry_Description;
    }

    @Override
    public String getLargeIconId() {
        // The large icon id is the small icon id with a ".large" suffix.
        return "snooper.palette-tool.swipe.simple.large";
    }

    @Override
    public String getLabel() {
        return SnooperGraphitiMessages.SimpleSwipeToolEntry_Label;
    }

    @Override
    public String getIconId() {
        return "snooper.palette-tool.swipe.simple";
    }

    @Override
    public Class<SimpleSwipeGefTool> getToolClass() {
        return SimpleSwipeGefTool.class;
    }

}
