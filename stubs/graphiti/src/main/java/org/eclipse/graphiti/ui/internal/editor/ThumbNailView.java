// Stands in for Graphiti (served by no registry): the view (id org.eclipse.graphiti.ui.internal.editor.thumbnailview) with a thumbnail of the active diagram editor.
package org.eclipse.graphiti.ui.internal.editor;

import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

/** Follows the active diagram editor; the thumbnail's frame scrolls that editor's viewer. */
public class ThumbNailView extends ViewPart implements IPartListener {

	private Canvas canvas;
	private LightweightSystem lightweightSystem;
	private ScrollableThumbnail thumbnail;
	private IWorkbenchPart shownPart;

	@Override
	public void createPartControl(Composite parent) {
		canvas = new Canvas(parent, SWT.NONE);
		lightweightSystem = new LightweightSystem(canvas);
		getSite().getPage().addPartListener(this);
		show(getSite().getPage().getActiveEditor());
	}

	private void show(IWorkbenchPart part) {
		if (part == shownPart || !(part instanceof IDiagramContainerUI)) {
			return;
		}
		GraphicalViewer viewer = ((IDiagramContainerUI) part).getGraphicalViewer();
		if (viewer == null || !(viewer.getRootEditPart() instanceof ScalableFreeformRootEditPart)) {
			return;
		}
		clear();
		ScalableFreeformRootEditPart root = (ScalableFreeformRootEditPart) viewer.getRootEditPart();
		thumbnail = new ScrollableThumbnail((Viewport) root.getFigure());
		thumbnail.setSource(root.getLayer(LayerConstants.PRINTABLE_LAYERS));
		lightweightSystem.setContents(thumbnail);
		shownPart = part;
	}

	private void clear() {
		if (thumbnail != null) {
			thumbnail.deactivate();
			thumbnail = null;
		}
		if (lightweightSystem != null && !canvas.isDisposed()) {
			lightweightSystem.setContents(new org.eclipse.draw2d.Figure());
		}
		shownPart = null;
	}

	@Override
	public void partActivated(IWorkbenchPart part) {
		show(part);
	}

	@Override
	public void partClosed(IWorkbenchPart part) {
		if (part == shownPart) {
			clear();
		}
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part) {
	}

	@Override
	public void partDeactivated(IWorkbenchPart part) {
	}

	@Override
	public void partOpened(IWorkbenchPart part) {
	}

	@Override
	public void setFocus() {
		canvas.setFocus();
	}

	@Override
	public void dispose() {
		getSite().getPage().removePartListener(this);
		clear();
		super.dispose();
	}
}
