/*
 * Adds a description and a large icon id to Graphiti's palette tool entry contract.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries;

import org.eclipse.graphiti.palette.IToolEntry;

public interface ICustomToolEntry extends IToolEntry {

	String getDescription();

	String getLargeIconId();

}
