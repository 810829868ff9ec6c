/*
 * A custom palette entry that also performs an action when execute is called.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries;

public interface IExecutableToolEntry extends ICustomToolEntry {
	void execute();
}
