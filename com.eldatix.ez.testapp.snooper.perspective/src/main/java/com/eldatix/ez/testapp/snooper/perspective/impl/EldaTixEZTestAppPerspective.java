/*
 * Sets up the perspective's starting layout by registering Show View shortcuts, then placing the
 * explorer, outline, property sheet, Graphiti thumbnail and memento views around the editor area.
 */
package com.eldatix.ez.testapp.snooper.perspective.impl;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class EldaTixEZTestAppPerspective implements IPerspectiveFactory {

	// View id of the Graphiti thumbnail view.
	private static final String GRAPHITI_VIEW_ID = "org.eclipse.graphiti.ui.internal.editor.thumbnailview"; //$NON-NLS-1$

	@Override
	public void createInitialLayout(IPageLayout layout) {
		addActions(layout);
		addLayout(layout);
	}

	private void addLayout(IPageLayout layout) {
		// The ratio is the share kept by the top or left side of the split, so the explorer takes
		// the left 20%.
		layout.addView(IPageLayout.ID_PROJECT_EXPLORER, IPageLayout.LEFT, 0.2f, IPageLayout.ID_EDITOR_AREA);
		// The editor keeps the left 70% and the outline gets 30%.
		layout.addView(IPageLayout.ID_OUTLINE, IPageLayout.RIGHT, 0.70f, IPageLayout.ID_EDITOR_AREA);
		// This splits the outline, so the outline must be added first; the outline keeps the top
		// 68%.
		layout.addView(IPageLayout.ID_PROP_SHEET, IPageLayout.BOTTOM, 0.68f, IPageLayout.ID_OUTLINE);
		layout.addView(GRAPHITI_VIEW_ID, IPageLayout.BOTTOM, 0.66f, IPageLayout.ID_PROJECT_EXPLORER);

		// This splits what remains of the editor area, giving the memento view the bottom 30%.
		layout.addView("com.eldatix.ez.testapp.snooper.views.recording.mementoview", IPageLayout.BOTTOM, 0.70f, //$NON-NLS-1$
				IPageLayout.ID_EDITOR_AREA);
	}

	private void addActions(IPageLayout layout) {
		layout.addShowViewShortcut(IPageLayout.ID_OUTLINE);
		layout.addShowViewShortcut(IPageLayout.ID_PROJECT_EXPLORER);
		layout.addShowViewShortcut(IPageLayout.ID_PROP_SHEET);
		layout.addShowViewShortcut("com.eldatix.ez.testapp.snooper.views.recording.mementoview"); //$NON-NLS-1$
		layout.addShowViewShortcut(GRAPHITI_VIEW_ID);
	}

}
