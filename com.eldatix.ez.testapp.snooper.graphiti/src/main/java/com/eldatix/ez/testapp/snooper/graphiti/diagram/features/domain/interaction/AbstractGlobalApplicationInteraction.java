package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction;

import org.eclipse.graphiti.features.context.ICustomContext;

/**
 * Simplified abstract feature that doesn't need initialization from the ICustomContext
 *  and is enabled for any context. Useful for features not based on selected elements.
 */
public abstract class AbstractGlobalApplicationInteraction extends AbstractInteraction {
	
	/**
	 * Nothing is read from the context, so a null context is accepted here.
	 */
	@Override
	public void initialize(ICustomContext context) {}

	@Override
	public boolean canInteract(ICustomContext context) {
		return true;
	}
}
