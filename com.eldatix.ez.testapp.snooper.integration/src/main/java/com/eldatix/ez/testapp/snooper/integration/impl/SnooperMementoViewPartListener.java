/*
 * Part listener that fills a memento view with a recording session as soon as the view opens. When
 * the opened part is a SnooperMementoView, it looks up the active editor of the active window's
 * page. If that editor is a SnooperEditor, its recording session is passed to the view; otherwise
 * the view is left unchanged. It complements SnooperEditorSelectedListener, which updates views
 * that already exist when an editor is selected, and setWorkbench must be called before any part
 * opens.
 */
package com.eldatix.ez.testapp.snooper.integration.impl;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoView;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * This listener updates memento view when it gets opened.
 *
 */
public class SnooperMementoViewPartListener implements IPartListener2 {
	
	private IWorkbench workbench;
	
	
	public void setWorkbench(IWorkbench workbench) {
	    this.workbench = workbench;
    }


	@Override
	public void partOpened(IWorkbenchPartReference partRef) {
		// getPart(false) does not restore the part, so a reference without a created part yields
		// null and fails the instanceof check.
		IWorkbenchPart part = partRef.getPart(false);
		if (!(part instanceof SnooperMementoView)) return;
		
		SnooperMementoView mementoView = (SnooperMementoView) part;
	
		SnooperEditor snooperEditor = getActiveSnooperEditor();
		if (snooperEditor!=null) {
			mementoView.setRecordingSession(snooperEditor.getRecordingSession());
		}
		
	}


	private SnooperEditor getActiveSnooperEditor() {
	    IEditorPart activeEditor = getActiveEditor();
		if (activeEditor instanceof SnooperEditor) return (SnooperEditor) activeEditor;
	    return null;
    }


	private IEditorPart getActiveEditor() {
	    return workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
    }


	@Override
	public void partActivated(IWorkbenchPartReference partRef) {
		
	}
	@Override
	public void partBroughtToTop(IWorkbenchPartReference partRef) {
		
	}
	@Override
	public void partClosed(IWorkbenchPartReference partRef) {
		
	}
	@Override
	public void partDeactivated(IWorkbenchPartReference partRef) {
		
	}
	@Override
	public void partHidden(IWorkbenchPartReference partRef) {
		
	}
	@Override
	public void partVisible(IWorkbenchPartReference partRef) {
		
	}
	@Override
	public void partInputChanged(IWorkbenchPartReference partRef) {
		
	}

}
