package com.eldatix.ez.testapp.snooper.integration.impl;

import org.eclipse.ui.IPartService;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.services.IEvaluationService;

public class WorkbenchServicesProvider {

	private final IWorkbench workbench;
	
	public WorkbenchServicesProvider(IWorkbench workbench) {
		this.workbench = workbench;
	}

	/**
	 * Selection and part services belong to the window that workbenchWindow() gives when the method
	 * is called.
	 * The evaluation service is workbench-wide.
	 */
	public ISelectionService selectionService() {
		
			return workbenchWindow().getService(ISelectionService.class);
	}

	/**
	 * The active window, or the first one while none is active (a dialog has focus).
	 */
	public IWorkbenchWindow workbenchWindow() {
		final IWorkbenchWindow activeWindow = workbench.getActiveWorkbenchWindow();
		return activeWindow != null ? activeWindow : workbench.getWorkbenchWindows()[0];
	}

	public IEvaluationService evaluationService() {
		return workbench.getService(IEvaluationService.class);
	}
	
	public IPartService partService() {
		// The part service is taken from the active workbench window, not from the workbench itself.
		return workbenchWindow().getService(IPartService.class);
	}
	
}
