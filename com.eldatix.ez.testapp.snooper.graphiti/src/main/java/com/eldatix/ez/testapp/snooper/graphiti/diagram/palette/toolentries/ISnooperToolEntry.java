package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries;

import org.eclipse.gef.Tool;
import org.eclipse.graphiti.palette.ICreationToolEntry;

/**
 * Every tool in a Snooper palette has extended descriptor in addition to the existing {@link ICreationToolEntry}
 * interface.
 *
 */
public interface ISnooperToolEntry extends ICreationToolEntry {

	/**
	 * Gives the GEF Tool class behind this creation entry.
	 */
	Class<? extends Tool> getToolClass();

}
