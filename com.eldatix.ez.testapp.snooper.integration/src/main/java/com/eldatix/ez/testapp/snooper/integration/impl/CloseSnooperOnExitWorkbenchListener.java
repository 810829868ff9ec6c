/*
 * Workbench listener that acts when shutdown begins. It closes every editor with the Snooper
 * editor id found on the active window's active page, without saving, and then lets the shutdown
 * proceed.
 */
package com.eldatix.ez.testapp.snooper.integration.impl;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Closes all open Snooper editors before the workbench shuts down.
 */
public class CloseSnooperOnExitWorkbenchListener implements IWorkbenchListener {

	@Override
	public boolean preShutdown(IWorkbench workbench, boolean forced) {
		Collection<IEditorReference> snooperInstances = findSnooperInstances(workbench);
		// Passing false closes the editors without prompting to save; editors on other pages or
		// windows are not searched.
		activeWbPage(workbench).closeEditors(snooperInstances.toArray(new IEditorReference[snooperInstances.size()]), false);
		// Returns true whatever closeEditors reported, so this listener never vetoes shutdown.
		return true;
	}

	@Override
	public void postShutdown(IWorkbench workbench) {
	}

	private Collection<IEditorReference> findSnooperInstances(IWorkbench workbench) {
		Collection<IEditorReference> result = new ArrayList<IEditorReference>();
		for (IEditorReference editorRef : activeWbPage(workbench).getEditorReferences()) {
			if (isSnooper(editorRef)) result.add(editorRef);
		}
		return result;
	}

	private boolean isSnooper(IEditorReference editorRef) {
		return "com.eldatix.ez.testapp.snooper.editor".equals(editorRef.getId());
	}

	private IWorkbenchPage activeWbPage(IWorkbench workbench) {
		return workbench.getActiveWorkbenchWindow().getActivePage();
	}

}
