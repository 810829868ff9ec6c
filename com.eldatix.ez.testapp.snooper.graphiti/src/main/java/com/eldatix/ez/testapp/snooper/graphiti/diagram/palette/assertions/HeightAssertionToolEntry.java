/*
 * Supplies the palette entry for the height assertion tool. Its label and description come from
 * the plugin's message bundle, its icons are looked up by two fixed ids, and getToolClass names
 * HeightAssertionGefTool as the GEF tool behind the entry.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.gef.HeightAssertionGefTool;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.ISnooperToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import org.eclipse.gef.Tool;

public class HeightAssertionToolEntry implements ISnooperToolEntry {

  @Override
  public String getDescription() {
    return SnooperGraphitiMessages.HeightAssertionToolEntry_Description;
  }

  /**
   * The large-icon id is the getIconId value with a ".large" suffix, so rename the two together.
   */
  @Override
  public String getLargeIconId() {
    return "snooper.palette-compartment.assertions.height.large";
  }

  @Override
  public String getLabel() {
    return SnooperGraphitiMessages.HeightAssertionToolEntry_Label;
  }

  @Override
  public String getIconId() {
    return "snooper.palette-compartment.assertions.height";
  }

  @Override
  public Class<? extends Tool> getToolClass() {
    return HeightAssertionGefTool.class;
  }
}
