/*
 * Reacts to a Snooper editor being selected in the workbench. It hands the editor the shared
 * RecordingSessionManager, then pushes that editor's recording session into every instantiated
 * memento view on the configured page. It is driven through WorkbenchSelectionListener's
 * part-selected callback. setWorkbenchPage must be called before a Snooper editor is selected,
 * since the view lookup uses that page.
 */
package com.eldatix.ez.testapp.snooper.integration.impl;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.recording.session.RecordingSessionManager;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoView;

import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class SnooperEditorSelectedListener implements WorkbenchSelectionListener.IPartSelectedListener {

	/**
	 * Set after construction through setWorkbenchPage and null until then.
	 */
	private IWorkbenchPage workbenchPage;
	private final RecordingSessionManager recordingSessionManager;

	public SnooperEditorSelectedListener(RecordingSessionManager recordingSessionManager) {
		this.recordingSessionManager = recordingSessionManager;
	}
	
	public void setWorkbenchPage(IWorkbenchPage workbenchPage) {
		this.workbenchPage = workbenchPage;
	}

	@Override
	public void partSelected(IWorkbenchPart part) {
		if (!isSnooperEditor(part)) return;
		
		setRecordingSessionManager(part);
		updateMementoRecordingSession(getRecordingSession(part));
	}

	private void setRecordingSessionManager(IWorkbenchPart part) {
		// The asserts only take effect with assertions enabled; this method is reached only after
		// the isSnooperEditor check.
		assert part instanceof SnooperEditor;
		((SnooperEditor)part).setRecordingSessionManager(recordingSessionManager);
	}



	private void updateMementoRecordingSession(SnooperRecordingSession recordingSession) {
		for (IViewReference viewRef : workbenchPage.getViewReferences()) {
			if (isSnooperMementoView(viewRef)) {
				// getView(false) does not restore a view that has not been created yet; such views
				// return null and are skipped.
				SnooperMementoView mementoView = (SnooperMementoView) viewRef.getView(false);
				if (mementoView!=null) mementoView.setRecordingSession(recordingSession);
			}
		}
		
	}

	private boolean isSnooperMementoView(IViewReference viewRef) {
		return "com.eldatix.ez.testapp.snooper.views.recording.mementoview".equals(viewRef.getId());
	}
	
	private boolean isSnooperEditor(final IWorkbenchPart part) {
		return part instanceof SnooperEditor;
	}
	

	private SnooperRecordingSession getRecordingSession(final IWorkbenchPart part) {
		assert part instanceof SnooperEditor;
		return ((SnooperEditor)part).getRecordingSession();
	}
	

}
