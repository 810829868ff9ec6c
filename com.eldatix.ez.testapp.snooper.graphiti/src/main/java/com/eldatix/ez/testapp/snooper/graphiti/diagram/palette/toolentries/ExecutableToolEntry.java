/*
 * A palette entry that runs its domain feature directly when executed, passing a new, empty
 * CustomContext on every call.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperDomainFeature;

import org.eclipse.graphiti.features.context.impl.CustomContext;

public class ExecutableToolEntry extends CustomToolEntry implements IExecutableToolEntry {

	public ExecutableToolEntry(SnooperDomainFeature customFeature) {
		super(customFeature);
	}

	@Override
	public void execute() {
		customFeature.execute(new CustomContext());
	}

}
