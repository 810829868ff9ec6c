/*
 * Describes the palette entry for the single tap tool: localized label and description, small and
 * large icon ids, and SingleTapGefTool as the GEF tool class it reports.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.tap;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.tap.gef.SingleTapGefTool;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.ISnooperToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.gef.Tool;

public class SingleTapToolEntry implements ISnooperToolEntry {

	@Override
	public String getDescription() {
		return SnooperGraphitiMessages.TapToolEntry_Description;
	}

	@Override
	public String getLargeIconId() {
		return "snooper.palette-tool.tap.large";
	}

	@Override
	public String getLabel() {
		return SnooperGraphitiMessages.TapToolEntry_Label;
	}

	@Override
	public String getIconId() {
		return "snooper.palette-tool.tap";
	}

	/**
	 * A class is returned rather than an instance, so the entry holds no tool state of its own.
	 */
	@Override
	public Class<? extends Tool> getToolClass() {
		return SingleTapGefTool.class;
	}
}
