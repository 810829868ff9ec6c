package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.graphiti.features.context.ICustomContext;

/**
 * Abstracts additional actions that can be performed on interactions, like visual representation fetching.
 */
public interface IAppInteraction {
	/**
	 * Implementations capture what they will act on from the context here; interact later reads
	 * that captured state.
	 */
	void initialize(ICustomContext context);

	IStatus interact(IProgressMonitor monitor);

	boolean canInteract(ICustomContext context);

	String getIconId();
	String getLargeIconId();
}
