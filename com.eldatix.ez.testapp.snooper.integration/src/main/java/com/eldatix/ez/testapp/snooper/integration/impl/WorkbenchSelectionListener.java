/*
 * Selection listener that asks the evaluation service to re-evaluate a property on each workbench
 * selection change. It then forwards the selected part to the registered IPartSelectedListener
 * instances in registration order. Listeners are kept in an ArrayList, so one registered twice is
 * called twice.
 */
package com.eldatix.ez.testapp.snooper.integration.impl;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.services.IEvaluationService;

public class WorkbenchSelectionListener implements ISelectionListener {
	
	private IEvaluationService evaluationService;
	private Collection<IPartSelectedListener> partSelectedListeners = new ArrayList<IPartSelectedListener>();


	public WorkbenchSelectionListener() {
        }
	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Until setEvaluationService is called, selection changes are dropped completely,
		// including the notification of part-selected listeners.
		if (evaluationService==null) return;
		// Re-evaluate the selected-resource property so that enablement depending on it is refreshed.
		evaluationService.requestEvaluation("com.eldatix.ez.testapp.snooper.integration.props.selectedResource");
		
		notifyPartSelected(part);
	}

	private void notifyPartSelected(IWorkbenchPart part) {
		for (IPartSelectedListener l : partSelectedListeners) l.partSelected(part);
    }
	public void setEvaluationService(IEvaluationService evaluationService) {
		this.evaluationService = evaluationService;
	}
	public void registerPartSelectedListener(IPartSelectedListener listener) {
		partSelectedListeners.add(listener);
	}
	
	/**
	 * Callback for the part that was selected; the selection itself is not passed on.
	 */
	public static interface IPartSelectedListener {
		public void partSelected(IWorkbenchPart part);
	}


}
