/*
 * A global interaction whose doInteract performs no device action and returns OK status straight
 * away. Only its icon ids, small and large, differ from the parent's behaviour.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AbstractGlobalApplicationInteraction;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;

public class RefreshAllInteraction extends AbstractGlobalApplicationInteraction {
	@Override
	protected IStatus doInteract(IProgressMonitor monitor) throws WebDriverException, NoSuchElementException {

		// Nothing is sent to the device or the session here.
		return Status.OK_STATUS;
	}

	@Override
	public String getIconId() {
		return "snooper.context-button-entry.refreshAll";
	}

	@Override
	public String getLargeIconId() {
		return "snooper.context-button-entry.refreshAll.large";
	}
}
